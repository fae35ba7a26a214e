/*
 * Holds references to every view of a long settings screen and exposes the outer CoordinatorLayout
 * as its root. The class has no lookup code. A caller finds each view and passes it to the single
 * constructor, which copies each argument into the final field of the same name. The field order
 * interleaves switches with rows and cards with labels, but the class records no link between any
 * two views, so any pairing or nesting comes only from the layout the views were found in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  /**
   * The only view getRoot() returns. The CoordinatorLayout further down, coordinatorB, is a
   * separate view and is never returned as the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MyTextView summaryText;

  /**
   * From here the fields run in switch and row pairs, switchA with rowA through switchI with rowI.
   * Each pair is two independent references, so code that treats them as a unit must handle both.
   */
  @NonNull
  public final MyMaterialSwitch switchA;

  @NonNull
  public final RelativeLayout rowA;

  @NonNull
  public final MyMaterialSwitch switchB;

  @NonNull
  public final RelativeLayout rowB;

  @NonNull
  public final MyMaterialSwitch switchC;

  @NonNull
  public final RelativeLayout rowC;

  @NonNull
  public final MyMaterialSwitch switchD;

  @NonNull
  public final RelativeLayout rowD;

  @NonNull
  public final MyMaterialSwitch switchE;

  @NonNull
  public final RelativeLayout rowE;

  @NonNull
  public final MyMaterialSwitch switchF;

  @NonNull
  public final RelativeLayout rowF;

  @NonNull
  public final MyMaterialSwitch switchG;

  @NonNull
  public final RelativeLayout rowG;

  @NonNull
  public final MyMaterialSwitch switchH;

  @NonNull
  public final RelativeLayout rowH;

  @NonNull
  public final MyMaterialSwitch switchI;

  @NonNull
  public final RelativeLayout rowI;

  /**
   * labelA stands alone between rowI and switchJ, with no card field before it, unlike the later
   * labels.
   */
  @NonNull
  public final TextView labelA;

  @NonNull
  public final MyMaterialSwitch switchJ;

  @NonNull
  public final RelativeLayout rowJ;

  /**
   * Card and label letters do not line up: cardA is followed by labelB, cardE by labelD and cardN
   * by labelM, while cardC and cardD have no label next to them. A card's label therefore cannot
   * be found by matching letters.
   */
  @NonNull
  public final CardView cardA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final MyMaterialSwitch switchK;

  @NonNull
  public final RelativeLayout rowK;

  @NonNull
  public final MyMaterialSwitch switchL;

  @NonNull
  public final RelativeLayout rowL;

  @NonNull
  public final CardView cardB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final MyMaterialSwitch switchM;

  @NonNull
  public final RelativeLayout rowM;

  /**
   * The field list also has rows with no switch next to them: rowN follows iconA, and rowO follows
   * rowN directly. These rows shift the row letters away from the switch letters further down.
   */
  @NonNull
  public final ImageView iconA;

  @NonNull
  public final RelativeLayout rowN;

  @NonNull
  public final RelativeLayout rowO;

  @NonNull
  public final MyTextView textB;

  @NonNull
  public final CardView cardC;

  @NonNull
  public final CardView cardD;

  /**
   * A second CoordinatorLayout inside the screen. Code that needs the outermost view should use
   * rootLayout or getRoot(), not this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorB;

  /**
   * switchN pairs with rowP, not rowN. From here on, switch and row letters differ; for example
   * switchR sits beside rowZ and switchAa beside rowAs. Match each switch to the row that follows
   * it in the field list, not to the row with the same letter.
   */
  @NonNull
  public final MyMaterialSwitch switchN;

  @NonNull
  public final RelativeLayout rowP;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final RelativeLayout rowQ;

  @NonNull
  public final CardView cardE;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final MyMaterialSwitch switchO;

  @NonNull
  public final RelativeLayout rowR;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final RelativeLayout rowS;

  @NonNull
  public final RelativeLayout rowT;

  @NonNull
  public final MyTextView textC;

  @NonNull
  public final MyMaterialSwitch switchP;

  @NonNull
  public final RelativeLayout rowU;

  @NonNull
  public final MyMaterialSwitch switchQ;

  @NonNull
  public final RelativeLayout rowV;

  /**
   * iconD and iconE come one after the other, before rowW and rowX, so the declaration order alone
   * does not show which icon goes with which row.
   */
  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final RelativeLayout rowW;

  @NonNull
  public final RelativeLayout rowX;

  @NonNull
  public final CardView cardF;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final RelativeLayout rowY;

  @NonNull
  public final MyMaterialSwitch switchR;

  @NonNull
  public final RelativeLayout rowZ;

  @NonNull
  public final MyTextView textD;

  @NonNull
  public final RelativeLayout rowAa;

  @NonNull
  public final CardView cardG;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final RelativeLayout rowAb;

  @NonNull
  public final ImageView iconG;

  @NonNull
  public final MyTextView textE;

  @NonNull
  public final RelativeLayout rowAc;

  @NonNull
  public final CardView cardH;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final CardView cardI;

  @NonNull
  public final TextView labelH;

  @NonNull
  public final MyMaterialSwitch switchS;

  @NonNull
  public final RelativeLayout rowAd;

  @NonNull
  public final MyMaterialSwitch switchT;

  @NonNull
  public final RelativeLayout rowAe;

  @NonNull
  public final MyMaterialSwitch switchU;

  @NonNull
  public final RelativeLayout rowAf;

  @NonNull
  public final MyMaterialSwitch switchV;

  @NonNull
  public final RelativeLayout rowAg;

  @NonNull
  public final MyMaterialSwitch switchW;

  @NonNull
  public final RelativeLayout rowAh;

  @NonNull
  public final MyMaterialSwitch switchX;

  @NonNull
  public final RelativeLayout rowAi;

  /**
   * The only LinearLayout in the list. Its place between rowAi and iconH reflects only the order
   * of the constructor parameters.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView iconH;

  @NonNull
  public final ImageView iconI;

  @NonNull
  public final RelativeLayout rowAj;

  @NonNull
  public final RelativeLayout rowAk;

  @NonNull
  public final MyMaterialSwitch switchY;

  @NonNull
  public final RelativeLayout rowAl;

  @NonNull
  public final MyTextView textF;

  @NonNull
  public final RelativeLayout rowAm;

  @NonNull
  public final MyMaterialSwitch switchZ;

  @NonNull
  public final RelativeLayout rowAn;

  @NonNull
  public final ImageView iconJ;

  @NonNull
  public final RelativeLayout rowAo;

  @NonNull
  public final ImageView iconK;

  @NonNull
  public final RelativeLayout rowAp;

  @NonNull
  public final MyTextView textG;

  @NonNull
  public final ImageView iconL;

  @NonNull
  public final RelativeLayout rowAq;

  @NonNull
  public final ImageView iconM;

  @NonNull
  public final RelativeLayout rowAr;

  @NonNull
  public final MyTextView textH;

  @NonNull
  public final MyMaterialSwitch switchAa;

  @NonNull
  public final RelativeLayout rowAs;

  /**
   * The scroll container sits among the rows in the field list. As with every field here, that
   * position says nothing about which views it contains.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyMaterialSwitch switchAb;

  @NonNull
  public final RelativeLayout rowAt;

  @NonNull
  public final CardView cardJ;

  @NonNull
  public final TextView labelI;

  @NonNull
  public final ImageView iconN;

  @NonNull
  public final RelativeLayout rowAu;

  @NonNull
  public final ImageView iconO;

  @NonNull
  public final RelativeLayout rowAv;

  @NonNull
  public final CardView cardK;

  @NonNull
  public final TextView labelJ;

  @NonNull
  public final MyMaterialSwitch switchAc;

  @NonNull
  public final RelativeLayout rowAw;

  @NonNull
  public final MyTextView textI;

  @NonNull
  public final RelativeLayout rowAx;

  @NonNull
  public final MyMaterialSwitch switchAd;

  @NonNull
  public final RelativeLayout rowAy;

  @NonNull
  public final CardView cardL;

  @NonNull
  public final TextView labelK;

  @NonNull
  public final MyMaterialSwitch switchAe;

  @NonNull
  public final RelativeLayout rowAz;

  @NonNull
  public final MyMaterialSwitch switchAf;

  @NonNull
  public final RelativeLayout rowBa;

  @NonNull
  public final MyMaterialSwitch switchAg;

  @NonNull
  public final RelativeLayout rowBb;

  @NonNull
  public final MyMaterialSwitch switchAh;

  @NonNull
  public final RelativeLayout rowBc;

  @NonNull
  public final MyMaterialSwitch switchAi;

  @NonNull
  public final RelativeLayout rowBd;

  @NonNull
  public final MyMaterialSwitch switchAj;

  @NonNull
  public final RelativeLayout rowBe;

  @NonNull
  public final MyMaterialSwitch switchAk;

  @NonNull
  public final RelativeLayout rowBf;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final TextView labelL;

  /**
   * A plain field like the others. Nothing in this class attaches the toolbar to an activity or
   * sets a menu on it.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MyMaterialSwitch switchAl;

  @NonNull
  public final RelativeLayout rowBg;

  @NonNull
  public final MyMaterialSwitch switchAm;

  @NonNull
  public final RelativeLayout rowBh;

  @NonNull
  public final MyMaterialSwitch switchAn;

  @NonNull
  public final RelativeLayout rowBi;

  @NonNull
  public final CardView cardN;

  @NonNull
  public final TextView labelM;

  /**
   * All 160 parameters are positional, and many share a type: there are dozens of RelativeLayout
   * and MyMaterialSwitch arguments. A caller that swaps two arguments of the same type still
   * compiles and silently binds the wrong views, so arguments must follow this list exactly.
   */
  public SettingsBinding(@NonNull CoordinatorLayout rootLayout, @NonNull TextView headerText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull MyTextView summaryText, @NonNull MyMaterialSwitch switchA,
      @NonNull RelativeLayout rowA, @NonNull MyMaterialSwitch switchB,
      @NonNull RelativeLayout rowB, @NonNull MyMaterialSwitch switchC,
      @NonNull RelativeLayout rowC, @NonNull MyMaterialSwitch switchD,
      @NonNull RelativeLayout rowD, @NonNull MyMaterialSwitch switchE,
      @NonNull RelativeLayout rowE, @NonNull MyMaterialSwitch switchF,
      @NonNull RelativeLayout rowF, @NonNull MyMaterialSwitch switchG,
      @NonNull RelativeLayout rowG, @NonNull MyMaterialSwitch switchH,
      @NonNull RelativeLayout rowH, @NonNull MyMaterialSwitch switchI,
      @NonNull RelativeLayout rowI, @NonNull TextView labelA, @NonNull MyMaterialSwitch switchJ,
      @NonNull RelativeLayout rowJ, @NonNull CardView cardA, @NonNull TextView labelB,
      @NonNull MyMaterialSwitch switchK, @NonNull RelativeLayout rowK,
      @NonNull MyMaterialSwitch switchL, @NonNull RelativeLayout rowL, @NonNull CardView cardB,
      @NonNull TextView labelC, @NonNull MyMaterialSwitch switchM, @NonNull RelativeLayout rowM,
      @NonNull ImageView iconA, @NonNull RelativeLayout rowN, @NonNull RelativeLayout rowO,
      @NonNull MyTextView textB, @NonNull CardView cardC, @NonNull CardView cardD,
      @NonNull CoordinatorLayout coordinatorB, @NonNull MyMaterialSwitch switchN,
      @NonNull RelativeLayout rowP, @NonNull ImageView iconB, @NonNull RelativeLayout rowQ,
      @NonNull CardView cardE, @NonNull TextView labelD, @NonNull MyMaterialSwitch switchO,
      @NonNull RelativeLayout rowR, @NonNull ImageView iconC, @NonNull RelativeLayout rowS,
      @NonNull RelativeLayout rowT, @NonNull MyTextView textC, @NonNull MyMaterialSwitch switchP,
      @NonNull RelativeLayout rowU, @NonNull MyMaterialSwitch switchQ,
      @NonNull RelativeLayout rowV, @NonNull ImageView iconD, @NonNull ImageView iconE,
      @NonNull RelativeLayout rowW, @NonNull RelativeLayout rowX, @NonNull CardView cardF,
      @NonNull TextView labelE, @NonNull ImageView iconF, @NonNull RelativeLayout rowY,
      @NonNull MyMaterialSwitch switchR, @NonNull RelativeLayout rowZ, @NonNull MyTextView textD,
      @NonNull RelativeLayout rowAa, @NonNull CardView cardG, @NonNull TextView labelF,
      @NonNull RelativeLayout rowAb, @NonNull ImageView iconG, @NonNull MyTextView textE,
      @NonNull RelativeLayout rowAc, @NonNull CardView cardH, @NonNull TextView labelG,
      @NonNull CardView cardI, @NonNull TextView labelH, @NonNull MyMaterialSwitch switchS,
      @NonNull RelativeLayout rowAd, @NonNull MyMaterialSwitch switchT,
      @NonNull RelativeLayout rowAe, @NonNull MyMaterialSwitch switchU,
      @NonNull RelativeLayout rowAf, @NonNull MyMaterialSwitch switchV,
      @NonNull RelativeLayout rowAg, @NonNull MyMaterialSwitch switchW,
      @NonNull RelativeLayout rowAh, @NonNull MyMaterialSwitch switchX,
      @NonNull RelativeLayout rowAi, @NonNull LinearLayout listLayout, @NonNull ImageView iconH,
      @NonNull ImageView iconI, @NonNull RelativeLayout rowAj, @NonNull RelativeLayout rowAk,
      @NonNull MyMaterialSwitch switchY, @NonNull RelativeLayout rowAl, @NonNull MyTextView textF,
      @NonNull RelativeLayout rowAm, @NonNull MyMaterialSwitch switchZ,
      @NonNull RelativeLayout rowAn, @NonNull ImageView iconJ, @NonNull RelativeLayout rowAo,
      @NonNull ImageView iconK, @NonNull RelativeLayout rowAp, @NonNull MyTextView textG,
      @NonNull ImageView iconL, @NonNull RelativeLayout rowAq, @NonNull ImageView iconM,
      @NonNull RelativeLayout rowAr, @NonNull MyTextView textH,
      @NonNull MyMaterialSwitch switchAa, @NonNull RelativeLayout rowAs,
      @NonNull NestedScrollView scrollView, @NonNull MyMaterialSwitch switchAb,
      @NonNull RelativeLayout rowAt, @NonNull CardView cardJ, @NonNull TextView labelI,
      @NonNull ImageView iconN, @NonNull RelativeLayout rowAu, @NonNull ImageView iconO,
      @NonNull RelativeLayout rowAv, @NonNull CardView cardK, @NonNull TextView labelJ,
      @NonNull MyMaterialSwitch switchAc, @NonNull RelativeLayout rowAw, @NonNull MyTextView textI,
      @NonNull RelativeLayout rowAx, @NonNull MyMaterialSwitch switchAd,
      @NonNull RelativeLayout rowAy, @NonNull CardView cardL, @NonNull TextView labelK,
      @NonNull MyMaterialSwitch switchAe, @NonNull RelativeLayout rowAz,
      @NonNull MyMaterialSwitch switchAf, @NonNull RelativeLayout rowBa,
      @NonNull MyMaterialSwitch switchAg, @NonNull RelativeLayout rowBb,
      @NonNull MyMaterialSwitch switchAh, @NonNull RelativeLayout rowBc,
      @NonNull MyMaterialSwitch switchAi, @NonNull RelativeLayout rowBd,
      @NonNull MyMaterialSwitch switchAj, @NonNull RelativeLayout rowBe,
      @NonNull MyMaterialSwitch switchAk, @NonNull RelativeLayout rowBf, @NonNull CardView cardM,
      @NonNull TextView labelL, @NonNull MaterialToolbar toolbar,
      @NonNull MyMaterialSwitch switchAl, @NonNull RelativeLayout rowBg,
      @NonNull MyMaterialSwitch switchAm, @NonNull RelativeLayout rowBh,
      @NonNull MyMaterialSwitch switchAn, @NonNull RelativeLayout rowBi, @NonNull CardView cardN,
      @NonNull TextView labelM) {
    // Each parameter is copied into its field and nothing else happens. The @NonNull marks are
    // annotations only and are not checked here, and nothing checks that the views come from one
    // layout.
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.switchA = switchA;
    this.rowA = rowA;
    this.switchB = switchB;
    this.rowB = rowB;
    this.switchC = switchC;
    this.rowC = rowC;
    this.switchD = switchD;
    this.rowD = rowD;
    this.switchE = switchE;
    this.rowE = rowE;
    this.switchF = switchF;
    this.rowF = rowF;
    this.switchG = switchG;
    this.rowG = rowG;
    this.switchH = switchH;
    this.rowH = rowH;
    this.switchI = switchI;
    this.rowI = rowI;
    this.labelA = labelA;
    this.switchJ = switchJ;
    this.rowJ = rowJ;
    this.cardA = cardA;
    this.labelB = labelB;
    this.switchK = switchK;
    this.rowK = rowK;
    this.switchL = switchL;
    this.rowL = rowL;
    this.cardB = cardB;
    this.labelC = labelC;
    this.switchM = switchM;
    this.rowM = rowM;
    this.iconA = iconA;
    this.rowN = rowN;
    this.rowO = rowO;
    this.textB = textB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.coordinatorB = coordinatorB;
    this.switchN = switchN;
    this.rowP = rowP;
    this.iconB = iconB;
    this.rowQ = rowQ;
    this.cardE = cardE;
    this.labelD = labelD;
    this.switchO = switchO;
    this.rowR = rowR;
    this.iconC = iconC;
    this.rowS = rowS;
    this.rowT = rowT;
    this.textC = textC;
    this.switchP = switchP;
    this.rowU = rowU;
    this.switchQ = switchQ;
    this.rowV = rowV;
    this.iconD = iconD;
    this.iconE = iconE;
    this.rowW = rowW;
    this.rowX = rowX;
    this.cardF = cardF;
    this.labelE = labelE;
    this.iconF = iconF;
    this.rowY = rowY;
    this.switchR = switchR;
    this.rowZ = rowZ;
    this.textD = textD;
    this.rowAa = rowAa;
    this.cardG = cardG;
    this.labelF = labelF;
    this.rowAb = rowAb;
    this.iconG = iconG;
    this.textE = textE;
    this.rowAc = rowAc;
    this.cardH = cardH;
    this.labelG = labelG;
    this.cardI = cardI;
    this.labelH = labelH;
    this.switchS = switchS;
    this.rowAd = rowAd;
    this.switchT = switchT;
    this.rowAe = rowAe;
    this.switchU = switchU;
    this.rowAf = rowAf;
    this.switchV = switchV;
    this.rowAg = rowAg;
    this.switchW = switchW;
    this.rowAh = rowAh;
    this.switchX = switchX;
    this.rowAi = rowAi;
    this.listLayout = listLayout;
    this.iconH = iconH;
    this.iconI = iconI;
    this.rowAj = rowAj;
    this.rowAk = rowAk;
    this.switchY = switchY;
    this.rowAl = rowAl;
    this.textF = textF;
    this.rowAm = rowAm;
    this.switchZ = switchZ;
    this.rowAn = rowAn;
    this.iconJ = iconJ;
    this.rowAo = rowAo;
    this.iconK = iconK;
    this.rowAp = rowAp;
    this.textG = textG;
    this.iconL = iconL;
    this.rowAq = rowAq;
    this.iconM = iconM;
    this.rowAr = rowAr;
    this.textH = textH;
    this.switchAa = switchAa;
    this.rowAs = rowAs;
    this.scrollView = scrollView;
    this.switchAb = switchAb;
    this.rowAt = rowAt;
    this.cardJ = cardJ;
    this.labelI = labelI;
    this.iconN = iconN;
    this.rowAu = rowAu;
    this.iconO = iconO;
    this.rowAv = rowAv;
    this.cardK = cardK;
    this.labelJ = labelJ;
    this.switchAc = switchAc;
    this.rowAw = rowAw;
    this.textI = textI;
    this.rowAx = rowAx;
    this.switchAd = switchAd;
    this.rowAy = rowAy;
    this.cardL = cardL;
    this.labelK = labelK;
    this.switchAe = switchAe;
    this.rowAz = rowAz;
    this.switchAf = switchAf;
    this.rowBa = rowBa;
    this.switchAg = switchAg;
    this.rowBb = rowBb;
    this.switchAh = switchAh;
    this.rowBc = rowBc;
    this.switchAi = switchAi;
    this.rowBd = rowBd;
    this.switchAj = switchAj;
    this.rowBe = rowBe;
    this.switchAk = switchAk;
    this.rowBf = rowBf;
    this.cardM = cardM;
    this.labelL = labelL;
    this.toolbar = toolbar;
    this.switchAl = switchAl;
    this.rowBg = rowBg;
    this.switchAm = switchAm;
    this.rowBh = rowBh;
    this.switchAn = switchAn;
    this.rowBi = rowBi;
    this.cardN = cardN;
    this.labelM = labelM;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout passed as the first constructor argument. Code that places
    // this screen into a window or container through the ViewBinding contract receives this view.
    return rootLayout;
  }
}

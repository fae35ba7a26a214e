/*
 * Implements many unrelated one-argument callbacks in one class: `branch`, fixed at construction,
 * picks the case that `invoke` runs, and each case casts its input and the stored `target` and
 * `argument` to the types it needs. The cases cover several areas: mapping contact, account,
 * group, email and blocked-number cursor rows into collections; applying a shared theme; finishing
 * fling velocity after a drag; starting and disposing effects, listeners and text input sessions;
 * handling focus and back keys; and continuing gallery actions after a dialog or file operation.
 * Some cases work as a pair. Case 5 creates a case-4 instance and hands it to the blocked-number
 * query as the row callback, then sorts what those calls collected. Most cases return `Unit`; the
 * effect cases return an `EffectDisposer`, case 14 returns a session, and cases 20 and 21 return
 * whether the key was handled.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import app.callbacks.ItemsConsumer;
import app.channels.EventChannel;
import app.text.ImageHeaderParsers;
import app.composable.ComposableContent;
import app.contacts.models.ContactGroup;
import app.contacts.models.ContactSource;
import app.contacts.models.Email;
import kotlinx.coroutines.CoroutineScope;
import app.editor.TextInputRequest;
import app.effects.EffectDisposer;
import app.effects.InsetsHolder;
import app.effects.InsetsListener;
import app.export.CustomizationSettings;
import app.export.Helpers;
import app.flow.EffectTarget;
import app.focus.FocusController;
import app.gallery.actions.DeleteCallback;
import app.gallery.actions.PageRunnable;
import app.gallery.jobs.EditorMode;
import app.gallery.jobs.KeyMatcher;
import app.gallery.jobs.TextLayoutInfo;
import app.gallery.models.EditFilter;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;
import app.geometry.OffsetValues;
import app.helpers.CursorHelpers;
import app.helpers.VelocityHelpers;
import app.keys.KeyEventHelpers;
import app.keys.KeyEventWrapper;
import app.layout.AppUtils;
import app.layout.LayoutLambda;
import app.layout.SortComparator;
import app.layout.ViewBindings;
import app.layout.ActivityHelpers;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.media.EditTextHelper;
import app.media.HeaderBinding;
import app.models.FileItem;
import app.models.SharedTheme;
import models.TextContent;
import app.platform.CompositionContentLambda;
import app.platform.CompositionWrapper;
import app.platform.ConfigCallbacks;
import app.platform.FrameClock;
import app.platform.FrameDispatcher;
import app.platform.PlatformLocals;
import app.platform.ResourceCallbacks;
import app.platform.SoftwareKeyboard;
import app.platform.SoftwareKeyboardImpl;
import app.platform.TextInputHost;
import app.platform.TextInputSession;
import app.platform.ViewConfig;
import app.platform.ViewTreeOwners;
import app.pointer.PointerChange;
import app.registry.ObserverRegistry;
import app.runtime.CompositionLocalKey;
import app.runtime.EffectScope;
import app.runtime.EffectSubject;
import app.scroll.NestedFlingHandler;
import textinput.EditorState;
import app.textinput.EditorValue;
import app.textinput.InputConnectionRef;
import app.prefs.PrefsUtils;
import app.ui.nodes.NodeLocals;
import app.units.VelocityValues;
import app.vectors.ObjectVector;
import app.velocity.AxisVelocityTracker;
import app.velocity.PointerVelocityTracker;
import app.velocity.VelocitySample;
import app.view.ViewCompatHelper;
import app.view.ViewCompatInsets;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.gallery.activities.EditActivity;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.MediaActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContactsLambda extends Lambda implements Function1 {
   /**
    * Selects the case run by `invoke`. Any value not matched by cases 0 to 28 runs the `default`
    * branch.
    */
   public final int branch;
   /**
    * Receiver for the chosen case: a map, list, context, activity, tracker or owner, depending on
    * `branch`. It is cast anew on every call, so a wrong type fails with a `ClassCastException` at
    * invoke time.
    */
   public final Object target;
   /**
    * Second captured value for the chosen case, such as the list that collects rows, a callback to
    * forward to, or the view or key to pass on.
    */
   public final Object argument;

   /**
    * The index is the middle parameter but is stored as `branch`; `super(1)` declares the arity of
    * one argument.
    */
   public ContactsLambda(Object target, int index, Object argument) {
      super(1);
      this.branch = index;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.branch) {
         case 0: {
            // Cancellation handler: the `Throwable` is not read, and the captured item is taken
            // out of the owner's queue whatever the cause.
            Throwable cause = (Throwable) input;
            CancellableOwner callbackHolder = (CancellableOwner) this.target;
            callbackHolder.queue.remove((QueuedItem) this.argument);
            return Unit.INSTANCE;
         }
         case 1: {
            PointerChange change = (PointerChange) input;
            PointerVelocityTracker pointerInput = (PointerVelocityTracker) this.target;
            // The change is recorded before the velocity is computed, so the latest pointer sample
            // counts toward the result.
            VelocityHelpers.addPointerInputChange(pointerInput, change);
            CompositionLocalKey key = PlatformLocals.viewConfiguration;
            ScopedViewModel node = (ScopedViewModel) this.argument;
            // The maximum fling velocity comes from the view configuration at this node and is
            // used as the bound for both axes.
            float density = ((ViewConfig) NodeLocals.currentValueOf(node, key)).maximumFlingVelocity();
            long velocity = AppUtils.packFloats(density, density);
            // Both packed components must be above zero; for example a maximum of 0 fails this
            // test and the helper raises an IllegalArgument error with the formatted value.
            if (!(VelocityValues.getX(velocity) > 0.0F && VelocityValues.getY(velocity) > 0.0F)) {
               String message = "maximumVelocity should be a positive value. You specified=" + VelocityValues.format(velocity);
               ImageHeaderParsers.throwIllegalArgument(message);
               throw null;
            } else {
               AxisVelocityTracker xTracker = pointerInput.xTracker;
               // Each axis computes its velocity from its own samples and is given that axis's
               // maximum.
               float clampedX = xTracker.calculateVelocity(VelocityValues.getX(velocity));
               AxisVelocityTracker yTracker = pointerInput.yTracker;
               long clamped = AppUtils.packFloats(clampedX, yTracker.calculateVelocity(VelocityValues.getY(velocity)));
               VelocitySample[] xQueue = (VelocitySample[]) xTracker.samples;
               // Clearing the sample arrays and indexes resets both trackers, so the next gesture
               // does not mix in samples from this one.
               ArraysKt.fill(xQueue, null, 0, xQueue.length);
               xTracker.index = 0;
               VelocitySample[] yQueue = (VelocitySample[]) yTracker.samples;
               ArraysKt.fill(yQueue, null, 0, yQueue.length);
               yTracker.index = 0;
               pointerInput.lastMoveTime = 0L;
               EventChannel regionFunction = node.flingChannel;
               // With no fling channel no event is sent, but the trackers have already been reset
               // above.
               if (regionFunction != null) {
                  int packedBase = VelocityConstants.baseValue;
                  // NaN components are reported as zero
                  long holderVersion = AppUtils.packFloats(
                     Float.isNaN(VelocityValues.getX(clamped)) ? 0.0F : VelocityValues.getX(clamped),
                     Float.isNaN(VelocityValues.getY(clamped)) ? 0.0F : VelocityValues.getY(clamped)
                  );
                  // The event carries the NaN-cleaned velocity; for example (NaN, 250) is sent as
                  // (0, 250).
                  regionFunction.offer(new VelocityEvent(holderVersion));
               }

               return Unit.INSTANCE;
            }
         }
         case 2: {
            DragStopEvent finalPosition = (DragStopEvent) input;
            DragStopHandler gestureHolder = (DragStopHandler) this.target;
            ScrollGestureState state = (ScrollGestureState) this.argument;
            // The stop event's velocity is the input to the fling.
            long position = finalPosition.velocity;
            // Orientation chooses which form of the copy is made from that velocity: the last
            // argument is 1 for horizontal and 2 otherwise.
            long msg = state.orientation == ScrollOrientation.Horizontal
               ? OffsetValues.copyWithZero(position, 0.0F, 1)
               : OffsetValues.copyWithZero(position, 0.0F, 2);
            ScrollGestureState gestureState = gestureHolder.gestureState;
            // The source is set before either path, and both paths read it.
            gestureState.source = 1;
            NestedFlingHandler resolver = gestureState.flingHandler;
            // The nested fling handler is used only when it exists and the scroll state can move
            // forward or backward; otherwise the fling goes straight to `dispatchFling` in the
            // gesture scope.
            if (resolver != null && (gestureState.scrollState.canScrollForward() || gestureState.scrollState.canScrollBackward())) {
               resolver.fling(msg, gestureState.source, gestureState.flingCallback);
            } else {
               ScrollGestureState.dispatchFling(gestureState, gestureState.scope, msg, 1);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            ((Number) input).longValue();
            DeltaAccumulator accumulator = (DeltaAccumulator) this.target;
            // Read-and-reset hands over the delta accumulated since the last call exactly once.
            // For example, deltas 3.5 and 2.0 arrive as 5.5, and the next call passes 0 unless
            // more has been added.
            float pending = accumulator.pendingDelta;
            accumulator.pendingDelta = 0.0F;
            Float result = pending;
            ((Function1) this.argument).invoke(result);
            return Unit.INSTANCE;
         }
         case 4: {
            Cursor cursor = (Cursor) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Builds one blocked-number entry from one cursor row. Case 5 creates this case per
            // query.
            long id = CursorHelpers.getLongValue(cursor, "_id");
            String originalNumber = CursorHelpers.getStringValue(cursor, "original_number");
            if (originalNumber == null) {
               originalNumber = "";
            }

            // When the E.164 column is null, the original number is used in its place, and it is
            // also the value normalized below.
            String e164Number = CursorHelpers.getStringValue(cursor, "e164_number");
            if (e164Number == null) {
               e164Number = originalNumber;
            }

            String normalizedNumber = ImageHeaderParsers.normalizePhoneNumber(e164Number);
            // The normalized number is the key into the captured number-to-name map; numbers
            // without a contact get a null name.
            String displayName = (String) ((HashMap) this.target).get(normalizedNumber);
            TextContent contact = new TextContent(id, originalNumber, e164Number, normalizedNumber, displayName);
            ((ArrayList) this.argument).add(contact);
            return Unit.INSTANCE;
         }
         case 5: {
            HashMap contactsList = (HashMap) input;
            Intrinsics.checkNotNullParameter(contactsList, "contacts");
            ArrayList blockedCache = new ArrayList();
            ArrayList cachedNumbers = Helpers._blockedNumbersCache;
            // Read access is checked against the captured context before the query.
            boolean canRead = AppUtils.canReadBlockedNumbers((Context) this.target);
            Function1 callback = (Function1) this.argument;
            // Without access the empty list is reported right away; the query below still runs
            if (!canRead) {
               callback.invoke(blockedCache);
            }

            Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
            String[] projection = new String[]{"_id", "original_number", "e164_number"};
            Intrinsics.checkNotNull(uri);
            // Row collector: a case-4 instance that shares the caller's contact map and fills
            // `blockedCache`.
            ContactsLambda collector = new ContactsLambda(contactsList, 4, blockedCache);
            AppUtils.queryCursor((Context) this.target, uri, projection, null, null, false, collector, 60);
            ArrayList sortedList = new ArrayList();
            ArrayList unsortedList = new ArrayList();
            // Splits entries by whether a contact name was found, so named and unnamed numbers can
            // be sorted by different rules.
            for (Object element : blockedCache) {
               if (((TextContent) element).contactName != null) {
                  sortedList.add(element);
                  continue;
               }
               unsortedList.add(element);
            }

            // Named entries are sorted with comparator 0 and unnamed ones with comparator 1, and
            // named ones come first. For example, two named rows and one unnamed row give [named,
            // named, unnamed].
            List sortedContacts = CollectionsKt.sortedWith(sortedList, new SortComparator(0));
            List unsortedContacts = CollectionsKt.sortedWith(unsortedList, new SortComparator(1));
            ArrayList combined = (ArrayList) CollectionsKt.plus((Collection) sortedContacts, (Iterable) unsortedContacts);
            // The callback receives a fresh `ArrayList` copy of the combined list.
            callback.invoke(new ArrayList(combined));
            return Unit.INSTANCE;
         }
         case 6: {
            SharedTheme result = (SharedTheme) input;
            // A null theme skips every preference write, but the optional callback below still
            // runs.
            if (result != null) {
               Context context = (Context) this.target;
               CustomizationSettings config = AppUtils.getBaseConfig(context);
               SharedPreferences prefs = config.prefs;
               // The checkmark setting is written for any non-null theme, before the theme mode is
               // checked.
               prefs.edit().putBoolean("show_checkmarks_on_switches", result.showCheckmarksOnSwitches).apply();
               int themeMode = result.themeMode;
               // Mode 0 leaves the global theme, colors and icon untouched. Any other mode enables
               // the global theme, and the system-theme flag is true only for mode 1, so mode 2
               // stores false.
               if (themeMode != 0) {
                  config.setIsGlobalThemeEnabled(true);
                  PrefsUtils.putBoolean(prefs, "is_using_system_theme", themeMode == 1);
                  config.setTextColor(result.textColor);
                  config.setBackgroundColor(result.backgroundColor);
                  prefs.edit().putInt("primary_color_2", result.primaryColor).apply();
                  prefs.edit().putInt("accent_color", result.accentColor).apply();
                  // The app icon color is written, and `checkAppIconColor` is called, only when it
                  // differs from the stored value.
                  int currentIconColor = AppUtils.getBaseConfig(context).getAppIconColor();
                  int newIconColor = result.appIconColor;
                  if (currentIconColor != newIconColor) {
                     AppUtils.getBaseConfig(context).setAppIconColor(newIconColor);
                     AppUtils.checkAppIconColor(context);
                  }
               }
            }

            Function0 callback = (Function0) this.argument;
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Cursor cursor = (Cursor) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Maps one account row to a contact source; null name and type columns become empty
            // strings.
            String accountName = CursorHelpers.getStringValue(cursor, "account_name");
            String accountType = "";
            if (accountName == null) {
               accountName = "";
            }

            String rawType = CursorHelpers.getStringValue(cursor, "account_type");
            if (rawType != null) {
               accountType = rawType;
            }

            String publicName;
            // For this one account type the display name is a string resource, not the account
            // name.
            if (accountType.equals("org.telegram.messenger")) {
               publicName = ((Context) ((EditTextHelper) this.target).context).getString(2131953260);
               Intrinsics.checkNotNullExpressionValue(publicName, "getString(...)");
            } else {
               publicName = accountName;
            }

            ContactSource coolAccount = new ContactSource(accountName, accountType, publicName);
            ((HashSet) this.argument).add(coolAccount);
            return Unit.INSTANCE;
         }
         case 8: {
            Cursor cursor = (Cursor) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Group-membership row: `data1` is read as the group id, and `contact_id` is the key
            // in the result.
            int contactId = CursorHelpers.getIntValue(cursor, "contact_id");
            long groupId = CursorHelpers.getLongValue(cursor, "data1");
            Object found = null;
            // Linear search for the first group in the captured list whose non-null id equals the
            // row's id.
            Iterator iterator = ((ArrayList) this.target).iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               Long candidateId = ((ContactGroup) candidate).id;
               if (candidateId != null && candidateId.longValue() == groupId) {
                  found = candidate;
                  break;
               }
            }

            ContactGroup cpnPhone = (ContactGroup) found;
            // Rows whose group is not found, or whose group has no title, add nothing.
            if (cpnPhone != null) {
               String cpnName = cpnPhone.title;
               if (cpnName != null) {
                  Long boxedGroupId = groupId;
                  // A new group object is created from the row's id and the found title, with 0 as
                  // its third value.
                  ContactGroup person = new ContactGroup(boxedGroupId, cpnName, 0);
                  SparseArray groupsByContact = (SparseArray) this.argument;
                  // The list for a contact is created on its first row, so later rows for the same
                  // contact append to it.
                  if (groupsByContact.get(contactId) == null) {
                     groupsByContact.put(contactId, new ArrayList());
                  }

                  Object groups = groupsByContact.get(contactId);
                  Intrinsics.checkNotNull(groups);
                  ((ArrayList) groups).add(person);
               }
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Cursor cursor = (Cursor) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Email row: results are keyed by `raw_contact_id`, not by contact id.
            int rawContactId = CursorHelpers.getIntValue(cursor, "raw_contact_id");
            String value = CursorHelpers.getStringValue(cursor, "data1");
            // Rows with a null address are skipped entirely.
            if (value != null) {
               int rawType = CursorHelpers.getIntValue(cursor, "data2");
               String customLabel = CursorHelpers.getStringValue(cursor, "data3");
               if (customLabel == null) {
                  customLabel = "";
               }

               EditTextHelper editTextHelper = (EditTextHelper) this.target;
               editTextHelper.getClass();
               Pair emailItem;
               // A nonzero type column is kept as the type, with an empty label.
               if (rawType != 0) {
                  emailItem = new Pair(rawType, "");
               } else {
                  // A custom label matching a localized type name is stored as that type
                  String normalizedLabel = StringsKt.trim((CharSequence) customLabel).toString().toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(normalizedLabel, "toLowerCase(...)");
                  int type;
                  // A label that is blank after trimming gets type 0.
                  if (normalizedLabel.equals("")) {
                     type = 0;
                  } else {
                     // The label is compared in order against localized strings from the helper's
                     // context, and the first match wins; two of the strings map to the same type,
                     // 59.
                     Context context = (Context) editTextHelper.context;
                     if (normalizedLabel.equals(context.getString(2131952911))) {
                        type = 1;
                     } else if (normalizedLabel.equals(context.getString(2131952913))) {
                        type = 2;
                     } else if (normalizedLabel.equals(context.getString(2131952915))) {
                        type = 3;
                     } else if (normalizedLabel.equals(context.getString(2131952924))) {
                        type = 4;
                     } else if (normalizedLabel.equals(context.getString(2131952926))) {
                        type = 5;
                     } else if (normalizedLabel.equals(context.getString(2131952928))) {
                        type = 6;
                     } else if (normalizedLabel.equals(context.getString(2131952938))) {
                        type = 7;
                     } else if (normalizedLabel.equals(context.getString(2131952941))) {
                        type = 8;
                     } else if (normalizedLabel.equals(context.getString(2131952947))) {
                        type = 9;
                     } else if (normalizedLabel.equals(context.getString(2131952948))) {
                        type = 10;
                     } else if (normalizedLabel.equals(context.getString(2131952949))) {
                        type = 11;
                     } else if (normalizedLabel.equals(context.getString(2131952950))) {
                        type = 12;
                     } else if (normalizedLabel.equals(context.getString(2131952952))) {
                        type = 13;
                     } else if (normalizedLabel.equals(context.getString(2131952956))) {
                        type = 14;
                     } else if (normalizedLabel.equals(context.getString(2131952919))) {
                        type = 51;
                     } else if (normalizedLabel.equals(context.getString(2131952909))) {
                        type = 52;
                     } else if (normalizedLabel.equals(context.getString(2131952940))) {
                        type = 53;
                     } else if (normalizedLabel.equals(context.getString(2131952917))) {
                        type = 54;
                     } else if (normalizedLabel.equals(context.getString(2131952918))) {
                        type = 55;
                     } else if (normalizedLabel.equals(context.getString(2131952916))) {
                        type = 56;
                     } else if (normalizedLabel.equals(context.getString(2131952944))) {
                        type = 57;
                     } else if (normalizedLabel.equals(context.getString(2131952951))) {
                        type = 58;
                     } else if (normalizedLabel.equals(context.getString(2131952936))) {
                        type = 59;
                     } else if (normalizedLabel.equals(context.getString(2131952937))) {
                        type = 59;
                     } else if (normalizedLabel.equals(context.getString(2131952943))) {
                        type = 60;
                     } else if (normalizedLabel.equals(context.getString(2131952920))) {
                        type = 61;
                     } else if (normalizedLabel.equals(context.getString(2131952921))) {
                        type = 62;
                     } else if (normalizedLabel.equals(context.getString(2131952959))) {
                        type = 63;
                     } else if (normalizedLabel.equals(context.getString(2131952910))) {
                        type = 65;
                     } else if (normalizedLabel.equals(context.getString(2131952925))) {
                        type = 66;
                     } else if (normalizedLabel.equals(context.getString(2131952939))) {
                        type = 64;
                     } else if (normalizedLabel.equals(context.getString(2131952958))) {
                        type = 101;
                     } else if (normalizedLabel.equals(context.getString(2131952957))) {
                        type = 102;
                     } else if (normalizedLabel.equals(context.getString(2131952935))) {
                        type = 103;
                     } else if (normalizedLabel.equals(context.getString(2131952961))) {
                        type = 104;
                     } else if (normalizedLabel.equals(context.getString(2131952954))) {
                        type = 105;
                     } else if (normalizedLabel.equals(context.getString(2131952922))) {
                        type = 106;
                     } else if (normalizedLabel.equals(context.getString(2131952933))) {
                        type = 107;
                     } else if (normalizedLabel.equals(context.getString(2131952931))) {
                        type = 108;
                     } else if (normalizedLabel.equals(context.getString(2131952932))) {
                        type = 109;
                     } else if (normalizedLabel.equals(context.getString(2131952929))) {
                        type = 110;
                     } else if (normalizedLabel.equals(context.getString(2131952934))) {
                        type = 111;
                     } else if (normalizedLabel.equals(context.getString(2131952930))) {
                        type = 112;
                     } else if (normalizedLabel.equals(context.getString(2131952960))) {
                        type = 113;
                     } else if (normalizedLabel.equals(context.getString(2131952912))) {
                        type = 114;
                     } else if (normalizedLabel.equals(context.getString(2131952945))) {
                        type = 115;
                     } else if (normalizedLabel.equals(context.getString(2131952946))) {
                        type = 116;
                     } else if (normalizedLabel.equals(context.getString(2131952927))) {
                        type = 117;
                     } else if (normalizedLabel.equals(context.getString(2131952942))) {
                        type = 118;
                     } else if (normalizedLabel.equals(context.getString(2131952955))) {
                        type = 119;
                     } else if (normalizedLabel.equals(context.getString(2131952923))) {
                        type = 120;
                     } else if (normalizedLabel.equals(context.getString(2131952914))) {
                        type = 121;
                     } else if (normalizedLabel.equals(context.getString(2131952953))) {
                        type = 122;
                     } else {
                        type = 0;
                     }
                  }

                  // Only an unmatched label keeps its text, and the original label is kept rather
                  // than the lowercased one. For example, a label with no match is stored as type
                  // 0 with its own text, while one that matches is stored with its type and an
                  // empty label.
                  if (type == 0) {
                     emailItem = new Pair(type, customLabel);
                  } else {
                     emailItem = new Pair(type, "");
                  }
               }

               int emailType = ((Number) emailItem.getFirst()).intValue();
               String label = (String) emailItem.getSecond();
               SparseArray emailsByContact = (SparseArray) this.argument;
               // The list for a raw contact is created on its first email row.
               if (emailsByContact.get(rawContactId) == null) {
                  emailsByContact.put(rawContactId, new ArrayList());
               }

               Object emails = emailsByContact.get(rawContactId);
               Intrinsics.checkNotNull(emails);
               ArrayList emailList = (ArrayList) emails;
               String trimmedValue = StringsKt.trim((CharSequence) value).toString();
               String trimmedLabel = StringsKt.trim((CharSequence) label).toString();
               Intrinsics.checkNotNullParameter(trimmedValue, "name");
               Intrinsics.checkNotNullParameter(trimmedLabel, "label");
               Email emailEntity = new Email();
               emailEntity.value = trimmedValue;
               emailEntity.type = emailType;
               emailEntity.label = trimmedLabel;
               emailList.add(emailEntity);
            }

            return Unit.INSTANCE;
         }
         case 10: {
            EffectScope effectScope = (EffectScope) input;
            InsetsHolder host = (InsetsHolder) this.target;
            // Attach count shared by every effect using this holder: only the first attachment
            // installs the listeners.
            int count = host.attachCount;
            View view = (View) this.argument;
            // On the first attach the insets listener is set, insets are requested at once if the
            // view is already attached, and attach-state and insets-animation callbacks are added.
            if (count == 0) {
               WeakHashMap viewProperties = ViewCompatHelper.viewProperties;
               InsetsListener viewHost = host.listener;
               ViewCompatInsets.setOnApplyWindowInsetsListener(view, viewHost);
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(viewHost);
               ViewCompatHelper.setWindowInsetsAnimationCallback(view, viewHost);
            }

            // The count rises on every start; the disposer gets the holder and view for the
            // matching teardown.
            host.attachCount++;
            return new EffectDisposer(host, 0, view);
         }
         case 11: {
            EffectScope effectScope = (EffectScope) input;
            ObserverRegistry registry = (ObserverRegistry) this.target;
            Collection observers = registry.observers;
            Object callback = this.argument;
            // The observer is added when the effect starts. The disposer keeps the registry and
            // the callback, and removes it.
            observers.add(callback);
            return new EffectDisposer(registry, 1, callback);
         }
         case 12: {
            EffectScope effectScope = (EffectScope) input;
            Context context = (Context) this.target;
            // The callbacks are registered on the application context; the disposer gets the
            // original context and the callbacks, with selector 2.
            Context applicationContext = context.getApplicationContext();
            ResourceCallbacks base = (ResourceCallbacks) this.argument;
            applicationContext.registerComponentCallbacks(base);
            return new EffectDisposer(context, 2, base);
         }
         case 13: {
            EffectScope effectScope = (EffectScope) input;
            Context context = (Context) this.target;
            Context applicationContext = context.getApplicationContext();
            // Same as case 12 for configuration callbacks, with disposer selector 3.
            ConfigCallbacks base = (ConfigCallbacks) this.argument;
            applicationContext.registerComponentCallbacks(base);
            return new EffectDisposer(context, 3, base);
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) input;
            TextInputHost inputHost = (TextInputHost) this.argument;
            // Builds a text input session for the captured request, with a caller that wraps the
            // input host.
            LayoutLambda caller = new LayoutLambda(14, inputHost);
            TextInputRequest request = (TextInputRequest) this.target;
            return new TextInputSession(request, caller);
         }
         case 15: {
            Throwable cause = (Throwable) input;
            TextInputSession session = (TextInputSession) this.target;
            // The lock guards the disposed flag and the connection list. Setting `disposed` inside
            // it keeps connection handling from racing with this teardown.
            synchronized (session.lock) {
               session.disposed = true;
               ObjectVector connections = session.connections;
               int size = connections.size;
               Object[] content = connections.content;
               for (int i = 0; i < size; i++) {
                  // Connections are held by weak reference, so an entry may already be cleared;
                  // those entries are skipped.
                  InputConnectionRef ref = (InputConnectionRef) ((WeakReference) content[i]).get();
                  if (ref != null) {
                     InputConnection connection = ref.connection;
                     if (connection != null) {
                        // Each open connection is closed and its field cleared, so a later close
                        // on the same ref does nothing.
                        ref.closeConnection(connection);
                        ref.connection = null;
                     }
                  }
               }

               session.connections.clear();
            }

            ((TextInputHost) this.argument).session.state.reset();
            return Unit.INSTANCE;
         }
         case 16: {
            Throwable cause = (Throwable) input;
            FrameDispatcher dispatcher = (FrameDispatcher) this.target;
            Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.argument;
            // Cancellation handler: the pending frame callback is removed under the dispatcher's
            // lock, since the dispatcher uses that lock around its pending list.
            synchronized (dispatcher.lock) {
               dispatcher.toRunOnFrame.remove(callback);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            Throwable cause = (Throwable) input;
            ((Choreographer) ((FrameClock) this.target).choreographer).removeFrameCallback((Choreographer.FrameCallback) this.argument);
            return Unit.INSTANCE;
         }
         case 18: {
            ViewTreeOwners viewRootForTest = (ViewTreeOwners) input;
            CompositionWrapper root = (CompositionWrapper) this.target;
            // A disposed wrapper ignores later view tree owners.
            if (!root.disposed) {
               androidx.lifecycle.Lifecycle lifecycle = viewRootForTest.lifecycleOwner.getLifecycle();
               Function2 callback = (Function2) this.argument;
               // The latest content is always stored first, so content set before the lifecycle is
               // ready is not lost.
               root.lastContent = callback;
               // On the first owner the wrapper only records and observes the lifecycle. After
               // that, content is set directly only when the lifecycle is at least CREATED.
               if (root.addedToLifecycle == null) {
                  root.addedToLifecycle = lifecycle;
                  lifecycle.addObserver(root);
               } else if (!(lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) < 0)) {
                  CompositionContentLambda contentLambda = new CompositionContentLambda(root, callback, 1);
                  ComposableContent content = new ComposableContent(contentLambda, true, -2000640158);
                  root.original.setContent(content);
               }
            }

            return Unit.INSTANCE;
         }
         case 19: {
            EditorValue value = (EditorValue) input;
            EditorValue old = (EditorValue) this.target;
            // Only a changed value is forwarded; an equal value makes no callback call.
            if (!Intrinsics.areEqual(old, value)) {
               ((Function1) this.argument).invoke(value);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            KeyEvent keyEvent = ((KeyEventWrapper) input).nativeKeyEvent;
            boolean handled = false;
            // Back key-up while selecting clears the selection
            if (((TextLayoutInfo) this.target).getHandleState() == EditorMode.Selection
               && keyEvent.getKeyCode() == 4
               && KeyEventHelpers.typeEquals(KeyEventHelpers.getType(keyEvent), 1)) {
               ((EditorState) this.argument).setSelectionState(null);
               handled = true;
            }

            return handled;
         }
         case 21: {
            KeyEvent keyEvent = ((KeyEventWrapper) input).nativeKeyEvent;
            InputDevice device = keyEvent.getDevice();
            // Only events from physical devices that support the D-pad source (513), of event type
            // 2, and not from the keyboard source (257) are handled; anything else returns false.
            if (device == null || !device.supportsSource(513) || device.isVirtual()
               || !KeyEventHelpers.typeEquals(KeyEventHelpers.getType(keyEvent), 2) || keyEvent.getSource() == 257) {
               return false;
            }

            FocusController focusManager = (FocusController) this.target;
            boolean handled = false;
            // Each of the four matches returns the focus controller's result with a different
            // argument.
            if (KeyMatcher.matches(19, keyEvent)) {
               return ((androidx.compose.ui.focus.b_2) focusManager).d(5);
            } else if (KeyMatcher.matches(20, keyEvent)) {
               return ((androidx.compose.ui.focus.b_2) focusManager).d(6);
            } else if (KeyMatcher.matches(21, keyEvent)) {
               return ((androidx.compose.ui.focus.b_2) focusManager).d(3);
            } else if (KeyMatcher.matches(22, keyEvent)) {
               return ((androidx.compose.ui.focus.b_2) focusManager).d(4);
            } else {
               // Match 23 counts as handled even when there is no keyboard controller to show.
               if (KeyMatcher.matches(23, keyEvent)) {
                  SoftwareKeyboard focusOnClick = ((TextLayoutInfo) this.argument).keyboardController;
                  if (focusOnClick != null) {
                     ((SoftwareKeyboardImpl) focusOnClick).show();
                  }

                  handled = true;
               }

               return handled;
            }
         }
         case 22: {
            EffectScope effectScope = (EffectScope) input;
            EffectSubject sideEffect = (EffectSubject) this.target;
            EffectTarget orientationState = (EffectTarget) this.argument;
            // Starting this effect does nothing; all the work is in the returned disposer,
            // selector 4.
            return new EffectDisposer(sideEffect, 4, orientationState);
         }
         case 23: {
            String activity = (String) input;
            // Edit failure path: a toast is shown, then both image views and the filter list
            // adapter are cleared before the work moves off the main thread.
            Intrinsics.checkNotNullParameter(activity, "it");
            EditActivity targetTag = (EditActivity) this.target;
            AppUtils.toast(targetTag, 2131953074, 0);
            int editMode = EditActivity.defaultMode;
            targetTag.getBinding().defaultImageView.setImageResource(0);
            targetTag.getBinding().filteredImageView.setImageBitmap(null);
            ((MyRecyclerView) targetTag.getBinding().bottomEditorFilterActions.bottomActionsFilterList).setAdapter(null);
            MyRecyclerView filterList = (MyRecyclerView) targetTag.getBinding().bottomEditorFilterActions.bottomActionsFilterList;
            Intrinsics.checkNotNullExpressionValue(filterList, "bottomActionsFilterList");
            com.bumptech.glide.d_2.j(filterList);
            EditFilter filter = (EditFilter) this.argument;
            // Background work gets the activity, the captured filter and the string input.
            Helpers.ensureBackgroundThread(new ActionLambda(targetTag, filter, activity, 10));
            return Unit.INSTANCE;
         }
         case 24: {
            ArrayList filteredItems = (ArrayList) input;
            Intrinsics.checkNotNullParameter(filteredItems, "it");
            // Deletes cached media that dropped out of the listing: every item in the input that
            // is absent from the captured list, is a `Medium` and has a path. For example, input
            // [A, B, C] with captured [B] deletes A and C.
            ArrayList mediaToDelete = new ArrayList();
            for (ThumbnailItem item : (Iterable<ThumbnailItem>) filteredItems) {
               if (!CollectionsKt.contains((ArrayList) this.argument, item)) {
                  Medium medium;
                  if (item instanceof Medium) {
                     medium = (Medium) item;
                  } else {
                     medium = null;
                  }

                  if ((medium != null ? medium.path : null) != null) {
                     mediaToDelete.add(medium);
                  }
               }
            }

            HeaderBinding mediaDao = ViewBindings.getMediaDao((MainActivity) this.target);
            Medium[] mediaArray = (Medium[]) mediaToDelete.toArray(new Medium[0]);
            // The collected media go to the DAO as one array.
            mediaDao.deleteMedia(Arrays.copyOf(mediaArray, mediaArray.length));
            return Unit.INSTANCE;
         }
         case 25: {
            // Runs only when the input is true: the directory's media screen opens with
            // authentication skipped.
            if ((Boolean) input) {
               MainActivity mainActivity = (MainActivity) this.target;
               Intent intent = new Intent(mainActivity, MediaActivity.class);
               intent.putExtra("skip_authentication", true);
               intent.putExtra("directory", (String) this.argument);
               int rvpos = MainActivity.defaultMode;
               mainActivity.startMediaActivity(intent);
            }

            return Unit.INSTANCE;
         }
         case 26: {
            if ((Boolean) input) {
               ViewPagerActivity viewPagerActivity = (ViewPagerActivity) this.target;
               FileItem fileDirItem = (FileItem) this.argument;
               // The path is marked ignored before the filter, so the file being deleted is
               // already missing from `folders`.
               viewPagerActivity.ignoredPaths.add(fileDirItem.path);
               ArrayList folders = new ArrayList();
               for (Object element : (Iterable) viewPagerActivity.mediaFiles) {
                  Medium header = (Medium) element;
                  if (!viewPagerActivity.ignoredPaths.contains(header.path)) {
                     folders.add(element);
                  }
               }

               // The pager is updated on the UI thread only when media remain; with exactly one
               // left, page 0 is selected.
               if (!folders.isEmpty()) {
                  viewPagerActivity.runOnUiThread(new PageRunnable(viewPagerActivity, folders, 1));
               }

               if (folders.size() == 1) {
                  viewPagerActivity.selectPage(0);
               }

               // The file is then deleted, and the callback receives the activity, the file and
               // the remaining list.
               ActivityHelpers.deleteFile(viewPagerActivity, fileDirItem, false, true, new DeleteCallback(viewPagerActivity, fileDirItem, folders, 2));
            }

            return Unit.INSTANCE;
         }
         case 27: {
            String albumName = (String) input;
            Intrinsics.checkNotNullParameter(albumName, "it");
            // Rename result: the new path's file name becomes the toolbar title and the current
            // medium's name.
            String currentFolderName = ImageHeaderParsers.getFilenameFromPath(albumName);
            int viewerMode = ViewPagerActivity.defaultMode;
            ViewPagerActivity targetFolder = (ViewPagerActivity) this.target;
            targetFolder.getBinding().toolbar.setTitle(currentFolderName);
            Medium viewPager = targetFolder.getCurrentMedium();
            Intrinsics.checkNotNull(viewPager);
            viewPager.name = currentFolderName;
            viewPager.path = albumName;
            // The updated medium is written back at the current position before the action bar
            // title is refreshed; the optional continuation runs last.
            targetFolder.getCurrentMedia().set(targetFolder.currentPosition, viewPager);
            targetFolder.updateActionbarTitle();
            Function0 continuation = (Function0) this.argument;
            if (continuation != null) {
               continuation.invoke();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            if ((Boolean) input) {
               ((Function1) this.target).invoke((Collection) this.argument);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any unmatched branch passes the captured list to the consumer, but only when the
            // input is true.
            if ((Boolean) input) {
               ItemsConsumer consumer = (ItemsConsumer) this.target;
               consumer.handleItems((ArrayList) this.argument);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

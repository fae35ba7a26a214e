/*
 * A single Comparator whose kind picks both a sort key and the element type it expects, such as
 * numbers, paths, files, tags, views or scheduled tasks. Most cases delegate to
 * AppUtils.compareValues, and cases that swap its arguments reverse its order. Elements of any
 * other type fail with ClassCastException.
 */
package app.layout;

import android.view.View;

import app.view.ViewLayering;
import app.view.ViewSupport;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.Pair;
import groups.PathItem;
import items.ListEntryDetail;
import models.TextContent;
import panels.OrderedPanel;
import panels.PanelLayoutParams;
import parsing.NumberParsing;
import scheduling.ScheduledTask;
import sorting.OrderedEntry;

public final class SortComparator implements Comparator {
  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object obj, Object obj2) {

    switch (kind) {

      case 0:
        // Case 0 sorts TextContent by normalized number; case 1 uses the raw number instead.
        return AppUtils.compareValues(
                ((TextContent) obj).normalizedNumber,
                ((TextContent) obj2).normalizedNumber);

      case 1:
        return AppUtils.compareValues(
                ((TextContent) obj).number,
                ((TextContent) obj2).number);

      // The arguments are swapped, so paths sort by length in the reverse of compareValues' order.
      case 2:
        return AppUtils.compareValues(
                ((PathItem) obj2).getPath().length(),
                ((PathItem) obj).getPath().length());

      case 3:
        File file = (File) obj;
        File file2 = (File) obj2;

        // Compares the "not a directory" flags, which groups directories apart from plain files.
        boolean dirs1 = !file.isDirectory();
        boolean dirs2 = !file2.isDirectory();

        return AppUtils.compareValues(dirs1, dirs2);

      case 4:
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Keys on the length of each pair's first string, with the arguments swapped to reverse
        // the order.
        String secondA = (String) pair.getFirst();
        String secondB = (String) pair2.getFirst();
        int sizeA = secondA.length();
        int sizeB = secondB.length();
        return AppUtils.compareValues(sizeB, sizeA);

      case 5:
        ListEntryDetail group = (ListEntryDetail) obj;
        ListEntryDetail group2 = (ListEntryDetail) obj2;
        // Case 5 keys on primarySortValue and case 6 on secondarySortValue.
        return AppUtils.compareValues(
                group.primarySortValue,
                group2.primarySortValue);

      case 6:
        ListEntryDetail group3 = (ListEntryDetail) obj;
        ListEntryDetail group4 = (ListEntryDetail) obj2;
        return AppUtils.compareValues(
                group3.secondarySortValue,
                group4.secondarySortValue);

      case 7:
        String leftTag = (String) obj;
        String rightTag = (String) obj2;

        // A tag that does not parse counts as 0, so "abc" ties with "0" when both are compared
        // against "12".
        Long leftId = NumberParsing.parseLongOrNull(leftTag);
        if (leftId == null) {
          leftId = 0L;
        }

        Long rightId = NumberParsing.parseLongOrNull(rightTag);
        if (rightId == null) {
          rightId = 0L;
        }

        return AppUtils.compareValues(leftId, rightId);

      case 8:
        String left = (String) obj;
        String right = (String) obj2;
        return AppUtils.compareValues(left, right);

      case 9:
        String tagB = (String) obj2;
        String tagA = (String) obj;

        // Same numeric key as case 7, with the arguments swapped to give the reverse order.
        Long valB = NumberParsing.parseLongOrNull(tagB);
        if (valB == null) {
          valB = 0L;
        }

        Long valA = NumberParsing.parseLongOrNull(tagA);
        if (valA == null) {
          valA = 0L;
        }

        return AppUtils.compareValues(valB, valA);

      case 10:
        // String order, reversed by swapping the arguments.
        String leftValue = (String) obj2;
        String rightValue = (String) obj;
        return AppUtils.compareValues(leftValue, rightValue);

      case 11:
        // Natural order of the elements themselves.
        return ((Comparable) obj).compareTo((Comparable) obj2);

      case 12:
        OrderedEntry touch1 = (OrderedEntry) obj;
        OrderedEntry touch2 = (OrderedEntry) obj2;

        int x1 = touch1.order;
        int x2 = touch2.order;

        return x1 - x2;

            case 13:
                ScheduledTask itemA = (ScheduledTask) obj;
                ScheduledTask itemB = (ScheduledTask) obj2;

                boolean isSeparatorA = itemA.recyclerView != null;
                boolean isSeparatorB = itemB.recyclerView != null;

                // Tasks without a RecyclerView sort last
                if (isSeparatorA != isSeparatorB) {
                    return !isSeparatorA ? 1 : -1;
                }

                // Same flag: higher weight first, then lower order
                if (itemA.highPriority == itemB.highPriority) {
                    int distanceCompare = itemB.weight - itemA.weight;
                    if (distanceCompare != 0) {
                        return distanceCompare;
                    }

                    return itemA.order - itemB.order;
                }

                // Tasks with the flag set sort first
                return !itemA.highPriority ? 1 : -1;
            case 14:
                View viewW = (View) obj;
                View viewV = (View) obj2;
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                float elevationW = ViewLayering.getZ(viewW);
                float elevationV = ViewLayering.getZ(viewV);
                // Higher Z comes first: a view at Z 8 sorts before one at Z 2, and equal Z returns
                // 0.
                if (elevationW > elevationV) {
                    return -1;
                } else {
                    return elevationW < elevationV ? 1 : 0;
                }
            case 15:
                OrderedPanel navigationItemA = (OrderedPanel) obj;
                OrderedPanel navigationItemB = (OrderedPanel) obj2;
                return navigationItemA.position - navigationItemB.position;

            case 16:
                View vn = (View) obj;
                View vm = (View) obj2;
                PanelLayoutParams dn = (PanelLayoutParams) vn.getLayoutParams();
                PanelLayoutParams dm = (PanelLayoutParams) vm.getLayoutParams();
                // When exactly one view is pinned, the pinned one sorts after the other. Otherwise
                // views sort by ascending position, so an unpinned view at 5 comes before a pinned
                // one at 1.
                return (!dn.pinned) != (!dm.pinned) ? (dn.pinned ? 1 : -1) : dn.position - dm.position;

            case 17:
                View viewA = (View) obj;
                View viewB = (View) obj2;
                // Orders views top to bottom by their top edge.
                return viewA.getTop() - viewB.getTop();

            default:
                int[] cellA = (int[]) obj;
                int[] cellB = (int[]) obj2;
                // Orders int arrays by their first element only. An empty array throws
                // ArrayIndexOutOfBoundsException.
                return cellA[0] - cellB[0];
        }
  }
}

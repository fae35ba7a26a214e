/*
 * A one-argument callback whose kind decides how it uses the shared results list. Kind 0 turns a
 * cursor row into a TextContent. Kind 1 turns a row into a Group unless a group with that title
 * and a system id already exists. Kinds 2 and up test whether an entry's name appears among the
 * items' names. The results list must hold the type that its kind casts to.
 */
package app.layout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import database.CursorReader;
import groups.Group;
import items.ListEntry;
import items.ListEntryDetail;
import models.NamedItem;
import models.TextContent;
import numbers.ImageHeaderParsers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsQueryAction extends Lambda implements Function1 {
  public final int kind;

  public final ArrayList results;

  public ContactsQueryAction(int kind, ArrayList results) {
    super(1);
    this.kind = kind;
    this.results = results;
  }

  @Override
  public final Object invoke(Object obj) {
    Iterable iterable;
    ListEntryDetail detail;
    switch (kind) {
      case 0:
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = CursorReader.getLongValue(cursor, "_id");
        String original = CursorReader.getStringValue(cursor, "original_number");
        // A missing original number becomes empty, and a missing E.164 number falls back to the
        // original, so the first two strings passed on are never null.
        if (original == null) {
          original = "";
        }
        String normalized = CursorReader.getStringValue(cursor, "e164_number");
        if (normalized == null) {
          normalized = original;
        }
        String value = ImageHeaderParsers.normalizeNumber(normalized);
        TextContent textContent = new TextContent(id, original, normalized, value, null);
        this.results.add(textContent);
        return Unit.INSTANCE;

      case 1:
        Cursor cursor2 = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor2, "cursor");
        long id2 = CursorReader.getLongValue(cursor2, "_id");
        String title = CursorReader.getStringValue(cursor2, "title");
        // Rows without a title add nothing.
        if (title != null) {
          String systemId = CursorReader.getStringValue(cursor2, "system_id");
          ArrayList list = this.results;
          // The title list is rebuilt from results for each row, so groups added by earlier rows
          // count as existing.
          ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
          Iterator it = list.iterator();
          while (it.hasNext()) {
            arrayList.add(((Group) it.next()).title);
          }
          // A duplicate title is added only when system_id is null. If a group titled Friends is
          // already listed, a Friends row with a system id is dropped and one without is added.
          if (!(arrayList.contains(title)) || systemId == null) {
            Group group = new Group(Long.valueOf(id2), title, 0);
            list.add(group);
          }
        }
        return Unit.INSTANCE;

      case 2:
        ListEntry entry = (ListEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        iterable = this.results;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
          arrayList2.add(((NamedItem) it2.next()).name);
        }
        // An entry that is not a ListEntryDetail looks up null, which matches only if some item's
        // name is null.
        detail = (entry instanceof ListEntryDetail) ? (ListEntryDetail) entry : null;
        return CollectionsKt.contains(arrayList2, detail != null ? detail.name : null);

      // Same test as case 2.
      default:
        ListEntry entry2 = (ListEntry) obj;
        Intrinsics.checkNotNullParameter(entry2, "it");
        iterable = this.results;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
          arrayList3.add(((NamedItem) it3.next()).name);
        }
        detail = (entry2 instanceof ListEntryDetail) ? (ListEntryDetail) entry2 : null;
        return CollectionsKt.contains(arrayList3, detail != null ? detail.name : null);

    }
  }
}

/*
 * Fills a lazy column's scope with one of three layouts, chosen by the side flag and the page
 * list. When side is false, it adds a placeholder item and then a header item built from the
 * header lambda. When side is true and the list is empty, it adds an empty-list item and then a
 * footer item. When side is true and the list has pages, it gives the scope the page count
 * together with key, content-type and TabPageList content lambdas. The constructor only captures
 * state and callbacks, and invoke hands most of them to TabPageList as they are.
 */
package app.toolbar;

import kotlin.collections.AbstractCollection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import U.O0_2;
import U.Y_2;
import U.e0_2;

public final class LazyPagesBuilder extends Lambda implements Function1 {
    public final kotlinx.collections.immutable.ImmutableList $pagesState;
    public final Function1 $onItemClick;
    public final boolean $side;
    public final Y_2 $itemsState;
    public final Function0 $headerContent;
    public final e0_2 $modifierFactory;
    public final Function0 $footerContent;
    public final Function1 $onItemLongClick;
    public final v0.a_2 $contentState;
    public final Function1 $onRefresh;
    public final Y_2 $keyState;
    public final O0_2 $holderState;
    public final Y_2 $countState;

    public LazyPagesBuilder(
            boolean sideArg,
            Function0 headerContent,
            kotlinx.collections.immutable.ImmutableList pagesState,
            Function0 footerContent,
            Y_2 itemsState,
            Function1 onItemClick,
            Function1 onItemLongClick,
            O0_2 holderState,
            Function1 onRefresh,
            Y_2 countState,
            e0_2 modifierFactory,
            Y_2 keyState,
            v0.a_2 contentState) {
        // Arity 1 matches Function1: the only argument is the list scope that invoke receives.
        super(1);
        this.$side = sideArg;
        this.$headerContent = headerContent;
        this.$pagesState = pagesState;
        this.$footerContent = footerContent;
        this.$itemsState = itemsState;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$holderState = holderState;
        this.$onRefresh = onRefresh;
        this.$countState = countState;
        this.$modifierFactory = modifierFactory;
        this.$keyState = keyState;
        this.$contentState = contentState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Any other scope type fails here with ClassCastException, and a null scope is rejected by
        // checkNotNullParameter on the next line before any item is added.
        D.h_2 lazyListScope = (D.h_2) scopeArg;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        boolean side = this.$side;
        Function0 content;
        if (!side) {
            // The placeholder goes first, so the header always sits after it in the column.
            D.h_2.a(lazyListScope, ToolbarComposables.placeholderItem);
            content = this.$headerContent;
            FixedListItem headerItem = new FixedListItem(content, 4);
            D.h_2.a(lazyListScope, new c0.b_2(headerItem, true, -278127680));
        } else {
            kotlinx.collections.immutable.ImmutableList pages = this.$pagesState;
            // If side is true and the list is null, no item is added and the lambda still returns
            // Unit.
            if (pages != null) {
                AbstractCollection contentState = (AbstractCollection) pages;
                if (contentState.isEmpty()) {
                    D.h_2.a(lazyListScope, ToolbarComposables.emptyListItem);
                    content = this.$footerContent;
                    FixedListItem footerItem = new FixedListItem(content, 3);
                    D.h_2.a(lazyListScope, new c0.b_2(footerItem, true, 1063129961));
                } else if (side && !pages.isEmpty()) {
                    // The size is taken before the lambdas are built; with three pages, count is 3
                    // and is passed as the first argument to lazyListScope.a.a together with the
                    // interval.
                    int count = contentState.size();
                    ListItemKeys pageKey = new ListItemKeys(9, pages);
                    ListItemKeys pageContentType = new ListItemKeys(10, pages);
                    // The same pages list is passed twice: once as the list TabPageList reads rows
                    // from by index, and once as its keyProvider, which goes to the long-press and
                    // range-select actions.
                    TabPageList pageContent = new TabPageList(pages,
                            this.$itemsState,
                            this.$onItemClick,
                            this.$onItemLongClick,
                            this.$holderState,
                            pages,
                            this.$onRefresh,
                            this.$countState,
                            this.$modifierFactory,
                            this.$keyState,
                            this.$contentState);
                    c0.b_2 pageLambda = new c0.b_2(pageContent, true, -1091073711);
                    D.f interval = new D.f(pageKey, pageContentType, pageLambda);
                    lazyListScope.a.a(count, interval);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

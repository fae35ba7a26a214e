package app.controllers;

import java.util.List;

import app.callbacks.ViewPagerController;
import app.gallery.jobs.EditorCommandHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hears whether write access to the picked media's folder was granted (kind 1) and hands it to
 * EditorCommandHandler 2: with access, the operation on the media (a move when flag is clear, a copy
 * when set) counts as confirmed and the grid refreshes; without it nothing changes.
 */
public final class PathPickedCallback extends Lambda implements Function1 {
    public final ViewPagerController controller;
    public final List media;
    public final boolean flag;
    public final int kind;

    public PathPickedCallback(ViewPagerController controller, List media, boolean flag, int kind) {
        // Arity 1: invoke takes the single granted argument.
        super(1);
        this.controller = controller;
        this.media = media;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        // flag is inverted into the handler's mode: a set flag passes 0 (copy), a clear one 1
        // (move).
        return new EditorCommandHandler(controller, flag ? 0 : 1, media, 2).invoke(granted);
    }
}

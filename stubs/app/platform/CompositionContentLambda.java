// app.platform.CompositionContentLambda: the content a wrapped composition sets (Compose ui's WrappedComposition content lambda): the given content, run in the composition.
package app.platform;

import kotlin.jvm.functions.Function2;

public final class CompositionContentLambda implements Function2 {
    public final CompositionWrapper root;
    public final Function2 content;
    public final int kind;

    public CompositionContentLambda(CompositionWrapper root, Function2 content, int kind) {
        this.root = root;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // This runs the content bare, while Compose ui wraps it in
        // ProvideAndroidCompositionLocals.
        return content.invoke(composer, changed);
    }
}

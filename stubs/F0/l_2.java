// F0.l_2: Compose ui's CompositionLocalConsumerModifierNode under its compiled name: a node that reads composition locals (F0.f.i).
package F0;

public interface l_2 {
}

// Stand-in for the data transport's Transformer: turns an event's payload into bytes.
package transform;

public interface PayloadTransformer {
    byte[] apply(Object payload);
}

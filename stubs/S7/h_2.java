// S7.h_2: stand-in for a disposable handle (b = dispose) a completion callback releases (MultiCallbackLambda 7).
package S7;

public interface h_2 {
    void b();
}

// D0.c0_2: stand-in for Compose ui's layout direction holder a popup keeps (MultiActionLambda 3 passes it on).
package D0;

public class c0_2 {
}

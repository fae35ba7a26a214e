// pointer.PositionCalculator: Compose ui's PositionCalculator (the owner's screen/local conversion), internal there.
package pointer;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}

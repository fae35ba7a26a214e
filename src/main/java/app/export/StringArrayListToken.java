package app.export;

import java.util.ArrayList;

public final class StringArrayListToken extends g6.a_2<ArrayList<String>> {
}

package app.export;

import java.util.ArrayList;

public final class StringArrayBackupToken extends g6.a_2<ArrayList<String>> {
}

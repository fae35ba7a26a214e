package numbers;

/** Phone number helpers of the commons library. */
public final class ImageHeaderParsers {
    private ImageHeaderParsers() {
    }

    /** The number with only its digits and a leading plus, e.g. "+1 (555) 010-99" becomes "+155501099". */
    public static String normalizeNumber(String number) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            // A plus is kept only before any digit, so "1+2" gives "12". Character.isDigit also
            // accepts non-ASCII digits, and empty input gives "".
            if (Character.isDigit(c) || (c == '+' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}

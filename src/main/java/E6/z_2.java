package E6;

/** A contact's organisation. */
public final class z_2 {
    public String company;
    public String jobPosition;

    public z_2(String company, String jobPosition) {
        this.company = company;
        this.jobPosition = jobPosition;
    }
}

package com.simpleapp.commons.models.contacts;

/** A contact's organisation. */
public final class Organization {
    public String company;
    public String jobPosition;

    /**
     * Neither value is checked; null is kept as passed.
     */
    public Organization(String company, String jobPosition) {
        this.company = company;
        this.jobPosition = jobPosition;
    }
}

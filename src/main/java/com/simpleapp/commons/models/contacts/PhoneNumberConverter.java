package com.simpleapp.commons.models.contacts;

/** A phone number in the stored form; PhoneConverterListToken names it and nothing reads its members. */
public final class PhoneNumberConverter {
}

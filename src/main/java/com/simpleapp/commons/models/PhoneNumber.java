package com.simpleapp.commons.models;

/** A contact's phone number; the list type tokens name it and nothing reads its members. */
public final class PhoneNumber {
}

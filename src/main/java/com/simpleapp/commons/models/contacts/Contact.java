package com.simpleapp.commons.models.contacts;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** A contact as read from the contacts provider (ExportLambda 0 builds it from a data row). */
public final class Contact {
    public int id;
    public String prefix;
    public String firstName;
    public String middleName;
    public String surname;
    public String suffix;
    public String nickname;
    public String photoUri;
    /**
     * These are raw lists; only the code that fills them fixes their element types.
     */
    public ArrayList phoneNumbers;
    public ArrayList emails;
    public ArrayList addresses;
    public ArrayList events;
    public String source;
    public int starred;
    public int contactId;
    public String thumbnailUri;
    public Bitmap photo;
    public String notes;
    public ArrayList groups;
    public Organization organization;
    public ArrayList websites;
    public ArrayList ims;
    public ArrayList relations;
    public String mimetype;
    public String ringtone;

    /**
     * Every field is taken in declaration order and stored as passed. The lists and the bitmap are
     * not copied, so the caller and the contact share them.
     */
    public Contact(int id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname,
             String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList addresses, ArrayList events, String source,
             int starred, int contactId, String thumbnailUri, Bitmap photo, String notes, ArrayList groups, Organization organization,
             ArrayList websites, ArrayList ims, ArrayList relations, String mimetype, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.addresses = addresses;
        this.events = events;
        this.source = source;
        this.starred = starred;
        this.contactId = contactId;
        this.thumbnailUri = thumbnailUri;
        this.photo = photo;
        this.notes = notes;
        this.groups = groups;
        this.organization = organization;
        this.websites = websites;
        this.ims = ims;
        this.relations = relations;
        this.mimetype = mimetype;
        this.ringtone = ringtone;
    }
}

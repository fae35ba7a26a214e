package com.simpleapp.gallery.models;

/**
 * One cell of a media grid: a Medium, or a ThumbnailSection heading a group of them.
 */
public abstract class ThumbnailItem {
}

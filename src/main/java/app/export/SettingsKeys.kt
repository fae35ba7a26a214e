package app.export

// Preference keys of the commons settings that CustomizationSettings reads by name.
const val USE_ENGLISH = "use_english"
/**
 * These strings are the stored preference keys; changing one leaves values saved under the old key
 * unread.
 */
const val WAS_USE_ENGLISH_TOGGLED = "was_use_english_toggled"
const val BLOCK_UNKNOWN_NUMBERS = "block_unknown_numbers"
const val BLOCK_HIDDEN_NUMBERS = "block_hidden_numbers"
const val SHOW_CHECKMARKS_ON_SWITCHES = "show_checkmarks_on_switches"

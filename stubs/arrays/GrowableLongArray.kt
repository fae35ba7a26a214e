// arrays.GrowableLongArray: media3's growable long list (androidx.media3.common.util.LongArray) under the name the first commit uses.
package arrays

typealias GrowableLongArray = androidx.media3.common.util.LongArray

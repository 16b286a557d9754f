/*
 * Supplies three ID3 code-to-text tables as jaudiotagger int/string pairs, each built on first
 * request: channel types, event timing types and media types. Each factory method creates an
 * instance, fills the inherited idToValue map, and calls the inherited createMaps once all entries
 * are present. Only after that does it store the result in its public static cache field. Later
 * calls return whatever that cache field holds.
 */
package app.id3;

import org.jaudiotagger.tag.datatype.AbstractIntStringValuePair;

public final class Id3Lookups extends AbstractIntStringValuePair {

  public static Id3Lookups channelTypesCache;

  public static Id3Lookups eventTimingTypesCache;

  public static Id3Lookups mediaTypesCache;

  /**
   * Codes run from 0 to 8 with no gaps, and a null cache field triggers a fresh build.
   */
  public static Id3Lookups channelTypes() {
  
    if (channelTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.idToValue.put(0, "Other");
      type.idToValue.put(1, "Master volume");
      type.idToValue.put(2, "Front right");
      type.idToValue.put(3, "Front left");
      type.idToValue.put(4, "Back right");
      type.idToValue.put(5, "Back left");
      type.idToValue.put(6, "Front centre");
      type.idToValue.put(7, "Back centre");
      type.idToValue.put(8, "Subwoofer");
      // createMaps runs before the cache is assigned, so the field only ever holds a finished
      // lookup.
      type.createMaps();
      channelTypesCache = type;
    }
    return channelTypesCache;
  }
     
  /**
   * Covers 0 to 22, then 0xe0 to 0xef, 0xfd and 0xfe; codes in the gaps, such as 23 or 0xff, get
   * no entry.
   */
  public static Id3Lookups eventTimingTypes() {
  
    if (eventTimingTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.idToValue.put(0, "Padding (has no meaning)");
      type.idToValue.put(1, "End of initial silence");
      type.idToValue.put(2, "Intro start");
      type.idToValue.put(3, "Main part start");
      type.idToValue.put(4, "Outro start");
      type.idToValue.put(5, "Outro end");
      type.idToValue.put(6, "Verse start");
      type.idToValue.put(7, "Refrain start");
      type.idToValue.put(8, "Interlude start");
      type.idToValue.put(9, "Theme start");
      type.idToValue.put(10, "Variation start");
      type.idToValue.put(11, "Key change");
      type.idToValue.put(12, "Time change");
      type.idToValue.put(13, "Momentary unwanted noise (Snap, Crackle & Pop)");
      type.idToValue.put(14, "Sustained noise");
      type.idToValue.put(15, "Sustained noise end");
      type.idToValue.put(16, "Intro end");
      type.idToValue.put(17, "Main part end");
      type.idToValue.put(18, "Verse end");
      type.idToValue.put(19, "Refrain end");
      type.idToValue.put(20, "Theme end");
      type.idToValue.put(21, "Profanity");
      type.idToValue.put(22, "Profanity end");
      // 0xe0..0xef map to "Not predefined synch 0".."Not predefined synch F"
      for (int i = 0xe0; i <= 0xef; i++) {
        // For i = 0xea the offset is 10, toHexString gives "a" and toUpperCase turns it into "A".
        type.idToValue.put(i, "Not predefined synch " + Integer.toHexString(i - 0xe0).toUpperCase());
      }
      type.idToValue.put(0xfd, "Audio end (start of silence)");
      type.idToValue.put(0xfe, "Audio file ends");
      // Called after the loop so the derived maps also include the sixteen synch entries.
      type.createMaps();
      eventTimingTypesCache = type;
    }
    return eventTimingTypesCache;
  }

  /**
   * Follows the same build-then-cache pattern as the other two, with codes 0 to 8.
   */
  public static Id3Lookups mediaTypes() {
    if (mediaTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.idToValue.put(0, "Other");
      type.idToValue.put(1, "Standard CD album with other songs");
      type.idToValue.put(2, "Compressed audio on CD");
      type.idToValue.put(3, "File over the Internet");
      type.idToValue.put(4, "Stream over the Internet");
      type.idToValue.put(5, "As note sheets");
      type.idToValue.put(6, "As note sheets in a book with other sheets");
      type.idToValue.put(7, "Music on other media");
      type.idToValue.put(8, "Non-musical merchandise");
      type.createMaps();
      mediaTypesCache = type;
    }
    return mediaTypesCache;
  }

  /**
   * An instance made here directly starts with an empty idToValue and no derived maps until
   * entries are added and createMaps is called.
   */
  public Id3Lookups() {
    super();
  }

}

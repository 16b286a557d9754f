package app.id3;

import lookup.LookupBase;

public final class Id3Lookups extends LookupBase {

  /**
   * Public and mutable; each accessor fills its field on first call and reuses it afterwards.
   */
  public static Id3Lookups channelTypesCache;

  public static Id3Lookups eventTimingTypesCache;

  public static Id3Lookups mediaTypesCache;

  /**
   * Assigning null to channelTypesCache makes the next call build a fresh lookup.
   */
  public static Id3Lookups channelTypes() {
  
    if (channelTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.valueMap.put(0, "Other");
      type.valueMap.put(1, "Master volume");
      type.valueMap.put(2, "Front right");
      type.valueMap.put(3, "Front left");
      type.valueMap.put(4, "Back right");
      type.valueMap.put(5, "Back left");
      type.valueMap.put(6, "Front centre");
      type.valueMap.put(7, "Back centre");
      type.valueMap.put(8, "Subwoofer");
      // finishSetup runs before the cache is assigned, so the field only ever holds a finished
      // lookup.
      type.finishSetup();
      channelTypesCache = type;
    }
    return channelTypesCache;
  }
     
  public static Id3Lookups eventTimingTypes() {
  
    if (eventTimingTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.valueMap.put(0, "Padding (has no meaning)");
      type.valueMap.put(1, "End of initial silence");
      type.valueMap.put(2, "Intro start");
      type.valueMap.put(3, "Main part start");
      type.valueMap.put(4, "Outro start");
      type.valueMap.put(5, "Outro end");
      type.valueMap.put(6, "Verse start");
      type.valueMap.put(7, "Refrain start");
      type.valueMap.put(8, "Interlude start");
      type.valueMap.put(9, "Theme start");
      type.valueMap.put(10, "Variation start");
      type.valueMap.put(11, "Key change");
      type.valueMap.put(12, "Time change");
      type.valueMap.put(13, "Momentary unwanted noise (Snap, Crackle & Pop)");
      type.valueMap.put(14, "Sustained noise");
      type.valueMap.put(15, "Sustained noise end");
      type.valueMap.put(16, "Intro end");
      type.valueMap.put(17, "Main part end");
      type.valueMap.put(18, "Verse end");
      type.valueMap.put(19, "Refrain end");
      type.valueMap.put(20, "Theme end");
      type.valueMap.put(21, "Profanity");
      type.valueMap.put(22, "Profanity end");
      // 0xe0..0xef map to "Not predefined synch 0".."Not predefined synch F"
      for (int i = 0xe0; i <= 0xef; i++) {
        // toUpperCase makes 0xea give "Not predefined synch A", not "a".
        type.valueMap.put(i, "Not predefined synch " + Integer.toHexString(i - 0xe0).toUpperCase());
      }
      // Codes 23 to 0xdf, 0xf0 to 0xfc and 0xff get no entry.
      type.valueMap.put(0xfd, "Audio end (start of silence)");
      type.valueMap.put(0xfe, "Audio file ends");
      type.finishSetup();
      eventTimingTypesCache = type;
    }
    return eventTimingTypesCache;
  }

  public static Id3Lookups mediaTypes() {
    if (mediaTypesCache == null) {
      Id3Lookups type = new Id3Lookups();
      type.valueMap.put(0, "Other");
      type.valueMap.put(1, "Standard CD album with other songs");
      type.valueMap.put(2, "Compressed audio on CD");
      type.valueMap.put(3, "File over the Internet");
      type.valueMap.put(4, "Stream over the Internet");
      type.valueMap.put(5, "As note sheets");
      type.valueMap.put(6, "As note sheets in a book with other sheets");
      type.valueMap.put(7, "Music on other media");
      type.valueMap.put(8, "Non-musical merchandise");
      // Same order as above: finish setup first, then publish through the field.
      type.finishSetup();
      mediaTypesCache = type;
    }
    return mediaTypesCache;
  }

  public Id3Lookups() {
    super();
  }

}

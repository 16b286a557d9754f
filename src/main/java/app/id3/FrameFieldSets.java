/*
 * Builds, during class initialisation, two mutable EnumSets of jaudiotagger field keys: one holds
 * the track, disc and movement number fields, the other their matching total fields.
 */
package app.id3;

import java.util.EnumSet;

import org.jaudiotagger.tag.FieldKey;

public final class FrameFieldSets {

  public static final EnumSet<FieldKey> numberFieldKeys;

  public static final EnumSet<FieldKey> totalFieldKeys;

  static {
    numberFieldKeys = EnumSet.noneOf(FieldKey.class);
    numberFieldKeys.add(FieldKey.TRACK);
    numberFieldKeys.add(FieldKey.DISC_NO);
    numberFieldKeys.add(FieldKey.MOVEMENT_NO);
    totalFieldKeys = EnumSet.noneOf(FieldKey.class);
    totalFieldKeys.add(FieldKey.TRACK_TOTAL);
    totalFieldKeys.add(FieldKey.DISC_TOTAL);
    totalFieldKeys.add(FieldKey.MOVEMENT_TOTAL);
  }
}

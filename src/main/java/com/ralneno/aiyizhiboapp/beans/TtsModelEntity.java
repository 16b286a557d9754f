/*
 * Describes one text-to-speech voice as mapped from JSON by Gson, where each annotated field binds
 * to a snake_case key. Renaming a Java field therefore leaves the wire format unchanged, while
 * editing a @SerializedName value changes it. The three default values are boxed Integers, so they
 * stay null when their key is absent, whereas int fields fall back to 0. checked is the one field
 * with no annotation, so with default Gson settings it maps under its own name.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TtsModelEntity {
		
	
	@SerializedName(value = "is_private")
	
    private int isPrivate;
    @SerializedName(value = "avatar_url")
    private String avatarUrl;
    @SerializedName(value = "group_id")
    private int groupId;
    @SerializedName(value = "speech_rate_range")
    private List<Float> speechRateRange;
    @SerializedName(value = "language")
    private String language;
    @SerializedName(value = "volume_range")
    private List<Float> volumeRange;
    /**
     * Integer rather than int, so a missing key leaves it null instead of 0.
     */
    @SerializedName(value = "volume_default")
    private Integer volumeDefault;
    @SerializedName(value = "speech_rate_default")
    private Integer speechRateDefault;
    @SerializedName(value = "is_private_power")
    private int isPrivatePower;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "audition_url")
    private String auditionUrl;
    @SerializedName(value = "pitch_rate_range")
    private List<Float> pitchRateRange;
    @SerializedName(value = "voice")
    private String voice;
    @SerializedName(value = "scene")
    private String scene;
    @SerializedName(value = "pitch_rate_default")
    private Integer pitchRateDefault;
	
    
    /**
     * The only field without an explicit JSON key.
     */
    private boolean checked;

	public String getAuditionUrl() {
		return auditionUrl;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public boolean getChecked() {
		return checked;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getId() {
		return id;
	}

	public int getIsPrivate() {
		return isPrivate;
	}

	public int getIsPrivatePower() {
		return isPrivatePower;
	}

	public String getLanguage() {
		return language;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns an Integer that can be null, so unboxing it into an int throws NullPointerException
	 * when the key was missing.
	 */
	public Integer getPitchRateDefault() {
		return pitchRateDefault;
	}

	public List<Float> getPitchRateRange() {
		return pitchRateRange;
	}

	public String getScene() {
		return scene;
	}

	public Integer getSpeechRateDefault() {
		return speechRateDefault;
	}

	public List<Float> getSpeechRateRange() {
		return speechRateRange;
	}

	public String getVoice() {
		return voice;
	}

	public Integer getVolumeDefault() {
		return volumeDefault;
	}

	public List<Float> getVolumeRange() {
		return volumeRange;
	}

	public void setAuditionUrl(String auditionUrl) {
		this.auditionUrl = auditionUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsPrivate(int isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setIsPrivatePower(int isPrivatePower) {
		this.isPrivatePower = isPrivatePower;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Takes an int, so this setter can never put the field back to null.
	 */
	public void setPitchRateDefault(int pitchRateDefault) {
		this.pitchRateDefault = pitchRateDefault;
	}

	public void setPitchRateRange(List<Float> pitchRateRange) {
		this.pitchRateRange = pitchRateRange;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	/**
	 * Same as setPitchRateDefault: an int argument, so no way back to null.
	 */
	public void setSpeechRateDefault(int speechRateDefault) {
		this.speechRateDefault = speechRateDefault;
	}

	public void setSpeechRateRange(List<Float> speechRateRange) {
		this.speechRateRange = speechRateRange;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	/**
	 * Same as setPitchRateDefault: an int argument, so no way back to null.
	 */
	public void setVolumeDefault(int volumeDefault) {
		this.volumeDefault = volumeDefault;
	}

	public void setVolumeRange(List<Float> volumeRange) {
		this.volumeRange = volumeRange;
	}
}

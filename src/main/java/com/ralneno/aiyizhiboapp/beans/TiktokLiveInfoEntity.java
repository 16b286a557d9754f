/*
 * Maps just the path LiveRoom.liveRoomUserInfo of the page's state JSON: the host's room id,
 * nickname and medium avatar under user, and the stream title under liveRoom. Other keys of the
 * state are ignored. The top key LiveRoom starts with a capital, so it alone needs
 * @SerializedName, while the inner liveRoom is a RoomDTO matched by its field name.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The part of a TikTok live page's SIGI_STATE JSON that FetchDouYin reads.
 */
public class TiktokLiveInfoEntity {

    @SerializedName(value = "LiveRoom")
    private LiveRoomDTO liveRoom;

    public LiveRoomDTO getLiveRoom() {
        return liveRoom;
    }

    public static class LiveRoomDTO {
        private LiveRoomUserInfoDTO liveRoomUserInfo;

        public LiveRoomUserInfoDTO getLiveRoomUserInfo() {
            return liveRoomUserInfo;
        }

        public static class LiveRoomUserInfoDTO {
            private UserDTO user;
            /**
             * Same word as the top key but lowercase and a different type; RoomDTO only holds the
             * title.
             */
            private RoomDTO liveRoom;

            public UserDTO getUser() {
                return user;
            }

            public RoomDTO getLiveRoom() {
                return liveRoom;
            }

            public static class UserDTO {
                /**
                 * Kept as a String, so a long numeric room id is neither cut to int range nor
                 * changed.
                 */
                private String roomId;
                private String nickname;
                private String avatarMedium;

                public String getRoomId() {
                    return roomId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatarMedium() {
                    return avatarMedium;
                }
            }

            public static class RoomDTO {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}

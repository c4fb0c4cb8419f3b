package types;

/**
 * Kind of a local item chosen for backup. The name is written into each selection entry
 * ("path$$$-$$$mime$$$-$$$FILE_X$$$-$$$size"); the ordinals pick the cell icons (1 video, 3 audio,
 * 4 document).
 */
public enum AudioType {
    FILE_IMAGE, FILE_VIDEO, FILE_OTHER, FILE_AUDIO, FILE_FILE, FILE_CONTACTS
}

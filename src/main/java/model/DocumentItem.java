package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of local items: its bucket (folder) name and its entries, each
 * "path$$$-$$$mime$$$-$$$FILE_X$$$-$$$size".
 */
public final class DocumentItem {
    public String folderName = "";
    public List<String> files = new ArrayList<>();
}

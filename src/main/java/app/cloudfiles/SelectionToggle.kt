/*
 * Returns a copy of eItem whose flag becomes !it.isSelected when both ImageIds match, and
 * otherwise stays as it was.
 */
package app.cloudfiles

import global.cloud.storage.models.AllFiles

fun selectionToggle(eItem: AllFiles, it: AllFiles): AllFiles{
        return eItem.copy(
            isSelected = if (eItem.ImageId == it.ImageId) !it.isSelected else eItem.isSelected
        )
}

package global.cloud.storage.models

/** One phone contact as the dashboard counts it: id, display name, number without spaces. */
data class ModelForContactFiles(
    val id: String,
    val name: String,
    val number: String,
    var isSelected: Boolean = false
)

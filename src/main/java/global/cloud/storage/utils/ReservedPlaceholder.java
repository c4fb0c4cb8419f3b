/*
 * An empty class with no fields or methods.
 */
package global.cloud.storage.utils;

public final class ReservedPlaceholder {
}

/*
 * An interface that declares no methods, so any class can implement it without adding code.
 */
package global.cloud.storage.utils;

public interface StorageEventListener {
}

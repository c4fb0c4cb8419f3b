package app.handlers;

import app.cloudfiles.FileDirectory;

/**
 * Receives a folder of files (DispatchTask hands it one).
 */
public interface FileHandler {
    void handle(FileDirectory directory);
}

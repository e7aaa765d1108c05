package com.rensalia.hudongwang.controller.view.photozoom.utils;

import java.io.File;
import java.io.IOException;

/**
 * Creates files and folders by path. The int argument says what to do when something already
 * exists at the path: {@link #KEEP} (0) leaves it as it is, {@link #REPLACE} (1) deletes it and
 * creates it anew (a file then starts empty, a folder then starts empty).
 */
public final class FileUtils {

    /** Keep what already exists at the path. */
    public static final int KEEP = 0;
    /** Delete what already exists at the path and create it anew. */
    public static final int REPLACE = 1;

    private FileUtils() {
    }

    /**
     * Makes sure a folder exists at path, with its parents. With mode {@link #REPLACE} an existing
     * folder is deleted with its content first. Returns the folder.
     */
    public static File createFolder(String path, int mode) {
        File dir = new File(path);
        if (dir.exists() && (mode == REPLACE || !dir.isDirectory())) {
            delete(dir);
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Makes sure a file exists at path, creating its parent folders. With mode {@link #REPLACE}
     * an existing file is deleted first, so the result is a new empty file. Returns the file.
     */
    public static File createFile(String path, int mode) {
        File file = new File(path);
        if (file.exists() && (mode == REPLACE || file.isDirectory())) {
            delete(file);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private static void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}

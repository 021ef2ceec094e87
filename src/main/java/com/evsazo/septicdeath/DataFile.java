/*
 * Holds plugin data as properties tied to one .myml file in a folder. copyDefaults loads bundled
 * defaults, overlays the saved file and writes the merge back; set changes memory only until save
 * rewrites the whole file.
 */
package com.evsazo.septicdeath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;

/**
 * A settings or data file of the plugin, read and written as properties; a dotted key is a path.
 */
public class DataFile extends Properties {

    private final File file;

    public DataFile(String folder, String name) {
        file = new File(folder, name + ".myml");
    }

    public DataFile copyDefaults(InputStream defaults, boolean overwrite) {
        clear();
        // Loading defaults first lets keys from the saved file replace them; with overwrite, or no
        // file yet, the empty stream keeps defaults alone.
        try (defaults; InputStream in = overwrite || !file.exists() ? InputStream.nullInputStream() : new FileInputStream(file)) {
            load(defaults);
            load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        save();
        return this;
    }

    public long getLong(String path) {
        return Long.parseLong(getProperty(path));
    }

    public List<String> getPaths(String path) {
        // For path "a", key "a.b.c" yields "b.c"; keys "a" and "ab" are skipped.
        return stringPropertyNames().stream().filter(key -> key.startsWith(path + ".")).map(key -> key.substring(path.length() + 1)).toList();
    }

    public void set(String path, Object value) {
        setProperty(path, value.toString());
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

/*
 * Stand-in for PRDownloader's Error (com.downloader): why a download failed.
 */
package com.downloader;

public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}

package com.app.base.business.network.entity;

/**
 * 本地媒体文件
 */
public class FileItem {
    public enum Type {
        Image,
        Video
    }

    private String path;
    private String name;
    private int duration;
    private int width;
    private int height;
    private String size;
    private String dateAdded;
    private Type type;

    public FileItem(String path, String name, int duration, int width, int height, String size, String dateAdded) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

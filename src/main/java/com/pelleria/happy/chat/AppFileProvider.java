package com.pelleria.happy.chat;

import androidx.core.content.FileProvider;

/**
 * FileProvider 的子类
 */
public class AppFileProvider extends FileProvider {
}

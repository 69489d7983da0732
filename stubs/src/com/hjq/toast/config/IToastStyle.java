// Stand-in for the Toaster library (com.hjq.toast): the look of a toast.
package com.hjq.toast.config;

public interface IToastStyle {
}

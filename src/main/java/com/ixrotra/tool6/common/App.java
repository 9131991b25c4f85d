/*
 * The application. channel names where this build is published and goes to the ad service and
 * the privacy page; appPrivacy is this app's own part of its privacy policy.
 */
package com.ixrotra.tool6.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String appPrivacy = "本应用只在您的设备上处理您选择的图片，存储权限仅用于读取图片和保存作品，不会上传您的图片。";
}

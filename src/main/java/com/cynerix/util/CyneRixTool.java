/*
 * Reads text from the app's assets through the context's AssetManager. getFromAssets joins every
 * line of one asset into a single string. readValue loads a properties asset and returns the value
 * for one key. Before opening the file, readValue uses isFileExists to check that the name appears
 * among the top-level asset names, so it only finds files at the assets root. Failures are
 * printed, then returned as an empty string or null.
 */
package com.cynerix.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class CyneRixTool {
	
	/**
	 * 获取assets内文件内容
	 * @param  assetsFile 文件名(包含后缀)
	 * @return  文件内容, 读取失败返回空字符串
	 */
	public static String getFromAssets(Context context, String assetsFile){
		String line="";
		String result="";
		try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(assetsFile));
				BufferedReader bufReader = new BufferedReader(inputReader)) {
			// Line breaks are dropped, so the lines "a" and "b" come back as "ab".
			while((line = bufReader.readLine()) != null)
				result += line;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return result;
	}
	
	/**
	 * 判断文件是否存在
	 * @param  pathName 文件名(包含后缀)
	 * @return  存在返回true, 否则返回false
	 */
	private static boolean isFileExists(Context context, String pathName) {  
		AssetManager assetManager = context.getAssets();
		String[] names = null;
		try {
			// An empty path lists only the assets root, not its subfolders.
			names = assetManager.list("");
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		for (int i = 0; i < names.length; i++) {
			if(names[i].equals(pathName.trim())) 
			return true;
		}
	    return false;  
	}
	
	/**
	 * 根据文件名和键值读取Properties文件值
	 * @param  PathName 文件名(包含后缀名) KeyName 键名
	 * @return  键对应的值, 不存在或为空返回null
	 */
	public static String readValue(Context context, String PathName, String KeyName) {
		if(isFileExists(context, PathName)) {
			Properties props = new Properties();
			try (InputStream in = context.getAssets().open(PathName)) {
				props.load(in);
				String value = props.getProperty(KeyName);
				// An empty value is reported as null, the same as a missing file. A missing key
				// also reaches the catch below and returns null.
				if(value.equals("")) {
					return null;
				}
				return value;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
    }
	
}

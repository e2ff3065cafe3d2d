/*
 * Formats counts of seconds or milliseconds as clock-style strings, and parses one date-time
 * pattern back to epoch milliseconds. Each call builds a new SimpleDateFormat. Overloads that pin
 * the formatter to GMT treat the number as a duration. Those left on the device zone render a
 * wall-clock time. String overloads parse the text, then delegate or repeat the same steps.
 */
package com.zalrerex.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
	public static String displayDuration(String durationInSecond){
		// Empty or non-numeric text throws NumberFormatException.
		long duration = Long.parseLong(durationInSecond);
		if (duration < 0){
			return "";
		}
		
		// mm:ss wraps every hour: 3725 seconds becomes 3725000 ms and renders as "02:05", so the
		// hour is dropped.
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		// GMT keeps the zone offset from shifting the minutes.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		return sdf.format(new Date(duration*1000));
	}

	public static String displayDurationHHMM(String durationInSecond) {
		if (TextUtils.isEmpty(durationInSecond)) {
			return "";
		}
		
		long duration = Long.parseLong(durationInSecond);
		if (duration < 0){
			return "";
		}
		
		// The seconds are formatted as an instant in GMT, so no zone offset is added to the
		// hours.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		// HH wraps at 24 hours, so 90000 seconds renders as "01:00".
		return sdf.format(new Date(duration*1000));
	}

	/**
	 * 格式：HH:MM
	 * @param time 时间戳(秒)
	 */
	public static String displayDurationHHMM(long time) {
		if (time < 0){
			return "";
		}

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// No zone is set, so the device zone applies: 0 renders as "08:00" on a device at UTC+8.
		return sdf.format(new Date(time*1000));
	}
	
	/**
	 * 格式：MM:SS
	 * @param duration 时间戳（秒）
	 */
	public static String displayDuration(long duration) {
		if (duration < 0){
			return "";
		}

		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		// This uses the device zone, so it matches the GMT overload only when the zone offset is a
		// whole number of hours.
		return sdf.format(new Date(duration * 1000));
	}
	
	public static String displayTime(String time){
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		
		// The seconds are converted to milliseconds before delegating.
		return displayTime(Long.parseLong(time) * 1000);
	}

	public static String displayTime(long time){
		if (time < 0){
			return "";
		}
		SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm"); 
		// Formatting happens in the device zone, e.g. "03-15 14:30".
		String date = sDateFormat.format(time);
		int len = date.length();
		// The substring spans the full length, so the formatted text comes back unchanged.
		return date.substring(0, len);
	}
	
	/**
	 * 将 yyyy-MM-dd HH:mm:ss 格式的时间转为毫秒时间戳，解析失败返回0
	 * @param _time 时间字符串
	 */
	public static long formatStringTime(String _time){  
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  

		Date distance = null;
		try {  
			distance =  simpleDateFormat.parse(_time);  
		} catch (ParseException e) {  
			// A ParseException leaves distance null, so unparseable text returns 0, the same value
			// as the epoch instant.
			e.printStackTrace();  
		}  
		return distance != null?distance.getTime():0;  
	}  
	/**
	 * 返回格式：HH:MM:SS
	 * @param _time 时间(秒)
	 */
	public static String displayHHMMSS(int _time){
		// Worked example for 3725: hour is 1 and tmpSec is 125. That gives minute 2 and second 5,
		// so the result is "01:02:05".
		int hour = _time / (3600);
		int tmpSec = _time % (3600);
		int minute = tmpSec / 60;
		int second = tmpSec % 60;

		// Each part below 10 gets a leading "0". Hours are not capped, so 360000 seconds gives
		// "100:00:00".
		return String.format(
				(hour < 10 ? "0" + "%d" : "%d") + ":" +
				(minute < 10 ? "0" + "%d" : "%d") + ":" +
				(second < 10 ? "0" + "%d" : "%d"),
				hour, minute, second);
	}

	/**
	 * 返回格式：HH:MM:SS
	 * @param _time 时间(秒)
	 */
	public static String displayHHMMSS(String _time) {
		// Empty input returns null here, while the other String overloads return "".
		if (TextUtils.isEmpty(_time)) return null;
		// Text is cut at the first dot, so "90.7" becomes 90 and renders as "00:01:30".
		return displayHHMMSS(Integer.valueOf(_time.contains(".") ? _time.substring(0, _time.indexOf(".")) : _time));
	}
	
	/**
	 * 返回时：分：秒(补0)
	 * @param _time 时间戳（ms）
	 */
	public static String displayHHMMSS(long _time){
		// Unlike the int overload, this input is in milliseconds. GMT keeps it a pure duration
		// that wraps at 24 hours.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		String hms = formatter.format(_time);

		return hms;
	}
	
	/**
	 * 返回当前系统时间，返回格式：HH:MM
	 */
	public static String getCurrentTimeHHMM(){
		long time = System.currentTimeMillis();
		// The device zone makes this the local wall-clock time.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(time);
	}

}

/*
 * Mutable static settings: the bearer token and the base URL.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

    public static String bearerToken;
    public static String apiUrl = "http://localhost:8080";
}

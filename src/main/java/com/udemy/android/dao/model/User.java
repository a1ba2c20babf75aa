/*
 * Response model for /users/me, with only the numeric id mapped from JSON.
 */
package com.udemy.android.dao.model;

public class User {

    Long id;

    public Long getId() {
        return id;
    }
}

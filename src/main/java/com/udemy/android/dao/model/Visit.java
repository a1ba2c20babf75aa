/*
 * Response model for /visits/me, holding the visit hash, the nested visitor hash and the country
 * id. Any field stays null when the JSON leaves it out, as it does in a plain new Visit().
 */
package com.udemy.android.dao.model;

public class Visit {

    String hash;
    Visitor visitor;
    Country country;

    public String getHash() {
        return hash;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public Country getCountry() {
        return country;
    }

    public static class Visitor {

        String hash;

        public String getHash() {
            return hash;
        }
    }

    public static class Country {

        String id;

        public String getId() {
            return id;
        }
    }
}

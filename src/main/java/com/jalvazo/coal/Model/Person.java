package com.jalvazo.coal.Model;

/** Declared by the detail screens; they read nothing from it yet. */
public class Person {
}

package com.dravinia.shangjiemerchant;

/**
 * Voice player slot of MainActivity; the screen declares a Player field and never uses it.
 */
public class Player {
}

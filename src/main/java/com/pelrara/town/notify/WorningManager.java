package com.pelrara.town.notify;

/**
 * Has no members, so nothing depends on it yet.
 */
public class WorningManager {
}

package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

/**
 * Declares no members, so implementing it requires nothing at all.
 */
public interface Store
{
}

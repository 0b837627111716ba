package app.presentation.viewmodel;

/**
 * What the fragment component gives the self-employment confirmation (Hilt_TalbeNexFragment casts
 * its component to it when the screen attaches); the screen takes no injected fields.
 */
public interface TalbeNexComponent {
}

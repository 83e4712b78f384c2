package app.core.client.editor.preview.events

import app.editor.preview.action.PreviewActions

/**
 * The receiver the live preview's tracking lambdas build their events on.
 */
typealias LivePreviewEvents = PreviewActions

/*
 * Holds a service document's id, name and path for display, built from the service documents query
 * or from a historical service's performed or skipped documents, and picks an image or generic
 * document icon from the name.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.trackunitgo.R
import app.graphql.operations.HistoricalServicesQuery
import app.graphql.operations.ServiceDocumentsQuery

class ServiceDocumentViewModel(var id: String, var name: String, var path: String, var isUploading: Boolean = false, var isDeletable: Boolean = false) {

    private val imageFormats = arrayOf(".png", ".jpg", ".jpeg", ".bmp", ".gif", ".svg", ".webp")

    /**
     * Documents built from query results always start with isUploading and isDeletable false.
     */
    constructor(document: ServiceDocumentsQuery.Payload): this(document.id, document.name, document.path)
    constructor(document: HistoricalServicesQuery.PerformedDocument): this(document.id, document.name, document.path)
    constructor(document: HistoricalServicesQuery.SkippedDocument): this(document.id, document.name, document.path)

    val icon: Int
        get() = if(isImage()) R.drawable.ic_service_image else R.drawable.ic_service_document

    // Decides by the known image extensions in the document name
    fun isImage(): Boolean {
        // The match is made anywhere in the lowercased name, not only at its end, so "Photo.JPG"
        // and "a.png.pdf" both count as images.
        return imageFormats.any { name.lowercase().contains(it) }
    }
}

package com.calbenex.trackunitgo.services.response;

import com.calbenex.trackunitgo.services.response.models.ServiceDocument;

import java.util.List;

/**
 * Wraps a list of service documents; the class never assigns the list, so it stays null unless it
 * is filled from outside.
 */
public class GetMachineServiceDocumentsResponse {
    private List<ServiceDocument> serviceDocuments;

    public List<ServiceDocument> getServiceDocuments() {
        return serviceDocuments;
    }
}

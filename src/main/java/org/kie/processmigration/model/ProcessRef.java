/*
 * Names one process definition: the KIE container holding it and its process id.
 */
package org.kie.processmigration.model;

import javax.persistence.Embeddable;

import lombok.Data;

@Data
@Embeddable
public class ProcessRef {

    private String containerId;

    private String processId;
}

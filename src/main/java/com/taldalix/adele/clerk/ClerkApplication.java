/*
 * Boots the Spring application, whose component scan from this package finds the controller,
 * service and validator.
 */
package com.taldalix.adele.clerk;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ClerkApplication {

    public static void main(String[] args) {
        SpringApplication.run(ClerkApplication.class, args);
    }
}

-- Rows for the tests: two users, three customers (one has not signed the mandate), two
-- categories with their subcategories, an article taken 90 days ago (100, expired), articles taken
-- today (101 for its history and changes, 102 for pictures, 103 and 104 to put online, 105 whose latest price date
-- and latest price timestamp are on different rows) and an evaluated article (5).
INSERT INTO utenti (id_utente, login, passwd, nome, cognome, tipo_utente, admin, abilitato) VALUES
    (1, 'mario', 'segreto', 'Mario', 'Rossi', 'A', true, true),
    (2, 'anna', 'chiave', 'Anna', 'Bianchi', 'U', false, true);
INSERT INTO preferences (nome, valore) VALUES
    ('orario_riga1', 'Lun-Ven 9-12 15-19'), ('orario_riga2', 'Sabato 9-12'), ('orario_riga3', 'Domenica chiuso'),
    ('mercatinoCodice', 'MERC01'), ('mercatinoEmail', 'negozio@example.com');
INSERT INTO tipi_documenti (codice_documento, descrizione, periodo_validita) VALUES (1, 'CARTA IDENTITA', 10);
INSERT INTO mezzi_informativi (codice_informativo, ordine, descrizione) VALUES (1, 1, 'PASSAPAROLA');
INSERT INTO categorie_merceologiche (codice_categoria, descrizione, provvigione_categoria) VALUES
    ('1', 'ARREDAMENTO', 40.00), ('2', 'ABBIGLIAMENTO', 50.00);
INSERT INTO sub_categorie_merceologiche (codice_sub_categoria, descrizione, utilizzo) VALUES
    ('11', 'SEDIE', 1), ('12', 'TAVOLI', 1), ('21', 'GIACCHE', 1), ('99', 'VARIE', 1);
INSERT INTO cat_subcat (codice_categoria, codice_sub_categoria) VALUES ('1', '11'), ('1', '12'), ('1', '99'), ('2', '21');
INSERT INTO clienti (id_cliente, creato_in_data, aggiornato_in_data, nome_cognome, data_nascita, indirizzo, comune,
        sigla_prov, cap, codice_documento, emesso_da, data_emissione_documento, numero_documento, codice_informativo,
        autorizzazione_posta, autorizzazione_sms, autorizzazione_email, autorizzazione_telefono, firmato_mandato,
        solo_card, mondo_riusare) VALUES
    (1, '2020-01-10', '2020-01-10', 'ROSSI MARIO', '1970-05-01', 'VIA ROMA 1', 'TORINO', 'TO', '10100', 1, 'COMUNE DI TORINO', '2019-03-01', 'AB123', 1, false, false, false, false, true, false, false),
    (2, '2020-01-11', '2020-01-11', 'ROSSINI LUCA', '1980-02-02', 'VIA PO 2', 'TORINO', 'TO', '10100', 1, 'COMUNE DI TORINO', '2018-04-01', 'CD456', 1, false, false, false, false, true, false, false),
    (3, '2020-01-12', '2020-01-12', 'VERDI GINO', '1990-03-03', 'VIA MILANO 3', 'ASTI', 'AT', '14100', 1, 'COMUNE DI ASTI', '2017-05-01', 'EF789', 1, false, false, false, false, false, false, false);
INSERT INTO articoli_presenti (id_articolo, tst, descrizione, esistenza, taglia, valutazione_ext, descrizione_int, scaricato,
        codice_merce, codice_oggetto, codice_categoria, codice_sub_categoria, id_cliente) VALUES
    (100, CURRENT_DATE - 90, 'SEDIA IMPAGLIATA', 1, '', false, '', false, '99999', '99999', '1', '11', 1),
    (101, CURRENT_DATE, 'GIACCA DI PELLE', 2, 'M', false, '', false, '99999', '99999', '2', '21', 2),
    (102, CURRENT_DATE, 'TAVOLO BASSO', 1, '', false, '', false, '99999', '99999', '1', '12', 1),
    (103, CURRENT_DATE, 'SEDIA A DONDOLO', 1, '', false, '', false, '99999', '99999', '1', '11', 1),
    (104, CURRENT_DATE, 'GIACCA DI LANA', 1, 'L', false, '', false, '99999', '99999', '2', '21', 2),
    (105, CURRENT_DATE, 'LAMPADA', 1, '', false, '', false, '99999', '99999', '1', '11', 1);
INSERT INTO articoli_web (id_articolo, tst, descrizione, altezza, larghezza, profondita, pic_1, pic_2, pic_3, sync, online, deleted, pin_utente_agg) VALUES
    (100, CURRENT_DATE - 90, 'Sedia in legno con seduta impagliata', 90.00, 45.00, 40.00, true, true, false, false, false, false, 1),
    (101, CURRENT_DATE, 'Giacca nera', 0.00, 0.00, 0.00, true, false, false, false, false, false, 2),
    (102, CURRENT_DATE, 'Tavolo da salotto', 40.00, 80.00, 50.00, true, true, false, false, false, false, 1),
    (103, CURRENT_DATE, 'Sedia in vimini', 100.00, 60.00, 80.00, true, false, true, false, false, false, 1),
    (104, CURRENT_DATE, '', 0.00, 0.00, 0.00, false, false, false, false, false, false, 2);
INSERT INTO carichi_merce (id_articolo, data_carico, tst, ora_carico, quantita, prezzo, scaricato, pin_utente_agg) VALUES
    (100, CURRENT_DATE - 90, CURRENT_DATE - 90 + TIME '10:00', '10:00', 1, 40.00, false, 1),
    (101, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 2, 80.00, false, 2),
    (102, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 1, 60.00, false, 1),
    (103, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 1, 35.50, false, 1),
    (104, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 1, 25.00, false, 2),
    (105, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 1, 25.00, false, 1);
INSERT INTO variazioni_prezzi_vendita (id_articolo, data_variazione, tst, ora_variazione, prezzo_unita, provvigioni_articolo, quantita, scaricato, pin_utente_agg) VALUES
    (100, CURRENT_DATE - 90, CURRENT_DATE - 90 + TIME '10:00', '10:00', 40.00, 40.00, 1, false, 1),
    (101, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 80.00, 50.00, 2, false, 2),
    (102, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 60.00, 40.00, 1, false, 1),
    (103, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 35.50, 40.00, 1, false, 1),
    (104, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 25.00, 50.00, 1, false, 2),
    (105, CURRENT_DATE, CURRENT_DATE + TIME '00:01', '00:01', 25.00, 40.00, 1, false, 1),
    (105, CURRENT_DATE - 1, CURRENT_DATE + TIME '00:02', '00:02', 30.00, 40.00, 1, false, 1);
INSERT INTO vidimato (idv_operazione, id_articolo, descrizione, quantita, prezzo, provvigione, causale, cognome_nome, via, comune,
        cap, provincia, documento, data_emissione, numero, emesso_da, data_op, ora_op, tst, scaricato, stampato) VALUES
    (1, 100, 'SEDIA IMPAGLIATA', 1, 40.00, 40.00, 'Preso in Conto Vendita', 'ROSSI MARIO', 'VIA ROMA 1', 'TORINO', '10100', 'TO', 'CARTA IDENTITA', '2019-03-01', 'AB123', 'COMUNE DI TORINO', CURRENT_DATE - 90, '10:00', CURRENT_DATE - 90 + TIME '10:00', false, false),
    (2, 101, 'GIACCA DI PELLE', 2, 80.00, 50.00, 'Preso in Conto Vendita', 'ROSSINI LUCA', 'VIA PO 2', 'TORINO', '10100', 'TO', 'CARTA IDENTITA', '2018-04-01', 'CD456', 'COMUNE DI TORINO', CURRENT_DATE, '00:01', CURRENT_DATE + TIME '00:01', false, false);
INSERT INTO valutazioni (id_valutazione, nome_cognome, data_nascita, data_valutazione, indirizzo, comune, telefono, gestita, id_valutatore) VALUES
    (5, 'BIANCHI ADA', '1960-01-01', CURRENT_DATE, 'VIA TORINO 5', 'TORINO', '011555', false, 1);
INSERT INTO articoli_valutati (id_articolo, id_valutazione, descrizione, valore, quantita, pic_1, pic_2, pic_3, gestita, deleted) VALUES
    (5, 5, 'ARMADIO', 200.00, 1, true, false, false, false, false);
SELECT setval('contatore_articoli', 1000);
SELECT setval('contatore_vidimato', 1000);
